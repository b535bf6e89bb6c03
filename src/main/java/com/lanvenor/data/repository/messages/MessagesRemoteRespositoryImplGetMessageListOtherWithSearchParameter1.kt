/*
 * Unwraps the network ApiResponse of MessageListResponseData with ResponseUtils.unwrapResponse,
 * the same way as the archive list and search list steps, and returns the result as Any? for
 * casting.
 */
package com.lanvenor.data.repository.messages

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

import com.lanvenor.data.entities.messages.MessageListResponseData

import kotlin.jvm.internal.Lambda

internal class MessagesRemoteRespositoryImplGetMessageListOtherWithSearchParameter1 constructor(val repository: MessagesRemoteRespository) : Lambda<Any?>(1), Function1<ApiResponse<out MessageListResponseData>, Any?> {
    override fun invoke(xx: ApiResponse<out MessageListResponseData>): Any? {
        return ResponseUtils.unwrapResponse(xx)
    }
}
