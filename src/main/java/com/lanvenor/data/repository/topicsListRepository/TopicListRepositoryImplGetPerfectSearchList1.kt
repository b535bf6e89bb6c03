/*
 * Exposes ResponseUtils.unwrapResponse as a Function1 for Retrofit responses whose GenericResponse
 * body holds TopicsModelResponseData, the same input shape as the popular-topics and path-based
 * unwrap steps.
 */
package com.lanvenor.data.repository.topicsListRepository

import retrofit2.Response as ApiResponse
import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData
import kotlin.jvm.functions.Function1 as UnaryFunction

/**
 * Through Function1 the result is typed Any?, so callers cast it back to the payload type.
 */
internal class TopicListRepositoryImplGetPerfectSearchList1(
    private val repository: TopicListRepository,
) : UnaryFunction<ApiResponse<GenericResponse<TopicsModelResponseData>>, Any?> {
    /**
     * Hands the raw response to ResponseUtils.unwrapResponse and maps nothing at this step.
     */
    override fun invoke(
        response: ApiResponse<GenericResponse<TopicsModelResponseData>>,
    ) = ResponseUtils.unwrapResponse(response)
}
