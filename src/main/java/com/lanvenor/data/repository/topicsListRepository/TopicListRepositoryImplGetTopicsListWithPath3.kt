/*
 * Provides the same unwrap function value as GetTopicsListWithPath1, over a Retrofit response with
 * a GenericResponse of TopicsModelResponseData.
 */
package com.lanvenor.data.repository.topicsListRepository

import retrofit2.Response as ApiResponse
import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData
import kotlin.jvm.functions.Function1 as UnaryFunction

internal class TopicListRepositoryImplGetTopicsListWithPath3(
    private val repository: TopicListRepository,
) : UnaryFunction<ApiResponse<GenericResponse<TopicsModelResponseData>>, Any?> {
    /**
     * Delegates wholly to ResponseUtils.unwrapResponse, so the error and empty-body handling there
     * applies unchanged.
     */
    override fun invoke(
        response: ApiResponse<GenericResponse<TopicsModelResponseData>>,
    ) = ResponseUtils.unwrapResponse(response)
}
