/*
 * Adapts ResponseUtils.unwrapResponse into a Function1 object, so a Retrofit response carrying a
 * GenericResponse of TopicSearchResponseData can be given to code that expects a one-argument
 * function.
 */
package com.lanvenor.data.repository.topicsListRepository

import retrofit2.Response as ApiResponse
import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.topicsModels.TopicSearchResponseData
import kotlin.jvm.functions.Function1 as UnaryFunction

/**
 * The declared result is Any?, so a caller invoking through the Function1 type has to cast before
 * it can use the payload.
 */
internal class TopicListRepositoryImplFindTopicId1(
    private val repository: TopicListRepository,
) : UnaryFunction<ApiResponse<GenericResponse<TopicSearchResponseData>>, Any?> {
    /**
     * Passes the raw ApiResponse to ResponseUtils.unwrapResponse and returns its result
     * unchanged.
     */
    override fun invoke(
        response: ApiResponse<GenericResponse<TopicSearchResponseData>>,
    ) = ResponseUtils.unwrapResponse(response)
}
