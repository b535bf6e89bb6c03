/*
 * Expresses ResponseUtils.unwrapResponse as a Function1 for Retrofit responses whose
 * GenericResponse body holds FilterChannelBaseResponseData, the same input type as
 * GetFilterChannelList1.
 */
package com.lanvenor.data.repository.topicsListRepository

import retrofit2.Response as ApiResponse
import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData
import kotlin.jvm.functions.Function1 as UnaryFunction

/**
 * The declared Any? result means callers using the Function1 type must cast to reach the payload.
 */
internal class TopicListRepositoryImplGetUserFilterChannelList1(
    private val repository: TopicListRepository,
) : UnaryFunction<ApiResponse<GenericResponse<FilterChannelBaseResponseData>>, Any?> {
    /**
     * Forwards the raw ApiResponse unchanged to ResponseUtils.unwrapResponse and returns the
     * output as Any?.
     */
    override fun invoke(
        response: ApiResponse<GenericResponse<FilterChannelBaseResponseData>>,
    ) = ResponseUtils.unwrapResponse(response)
}
