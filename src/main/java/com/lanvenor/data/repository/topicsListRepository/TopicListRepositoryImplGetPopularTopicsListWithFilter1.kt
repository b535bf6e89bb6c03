/*
 * Packages the unwrapping of a Retrofit response with a GenericResponse of TopicsModelResponseData
 * as a Function1 value. ResponseUtils.unwrapResponse does all the work, so its behaviour on error
 * or empty bodies applies unchanged.
 */
package com.lanvenor.data.repository.topicsListRepository

import retrofit2.Response as ApiResponse
import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData
import kotlin.jvm.functions.Function1 as UnaryFunction

internal class TopicListRepositoryImplGetPopularTopicsListWithFilter1(
    private val repository: TopicListRepository,
) : UnaryFunction<ApiResponse<GenericResponse<TopicsModelResponseData>>, Any?> {
    /**
     * Forwards the ApiResponse to ResponseUtils.unwrapResponse and returns whatever it yields as
     * Any?.
     */
    override fun invoke(
        response: ApiResponse<GenericResponse<TopicsModelResponseData>>,
    ) = ResponseUtils.unwrapResponse(response)
}
