/*
 * Wraps ResponseUtils.unwrapResponse as a Function1 for Retrofit responses whose GenericResponse
 * body holds FilterChannelBaseResponseData, so the unwrap step can be passed around as a function
 * value.
 */
package com.lanvenor.data.repository.topicsListRepository

import retrofit2.Response as ApiResponse
import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData
import kotlin.jvm.functions.Function1 as UnaryFunction

/**
 * Because the declared result is Any?, a caller invoking through Function1 must cast before it can
 * use the payload.
 */
internal class TopicListRepositoryImplGetFilterChannelList1(
    private val repository: TopicListRepository,
) : UnaryFunction<ApiResponse<GenericResponse<FilterChannelBaseResponseData>>, Any?> {
    /**
     * Forwards the raw ApiResponse to ResponseUtils.unwrapResponse and maps nothing at this
     * step.
     */
    override fun invoke(
        response: ApiResponse<GenericResponse<FilterChannelBaseResponseData>>,
    ) = ResponseUtils.unwrapResponse(response)
}
