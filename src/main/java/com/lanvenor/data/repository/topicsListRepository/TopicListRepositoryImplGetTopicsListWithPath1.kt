/*
 * Wraps ResponseUtils.unwrapResponse as a Function1 for Retrofit responses whose GenericResponse
 * body holds TopicsModelResponseData.
 */
package com.lanvenor.data.repository.topicsListRepository

import retrofit2.Response as ApiResponse
import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData
import kotlin.jvm.functions.Function1 as UnaryFunction

internal class TopicListRepositoryImplGetTopicsListWithPath1(
    private val repository: TopicListRepository,
) : UnaryFunction<ApiResponse<GenericResponse<TopicsModelResponseData>>, Any?> {
    /**
     * Adds nothing beyond the call, so whatever unwrapResponse returns or throws reaches the
     * caller as it is.
     */
    override fun invoke(response: ApiResponse<GenericResponse<TopicsModelResponseData>>) = ResponseUtils.unwrapResponse(response)
}
