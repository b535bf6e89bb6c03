/*
 * Passes the network ApiResponse of MessageListResponseData to ResponseUtils.unwrapResponse and
 * returns what it yields as Any?. The mapping step for this search list takes that
 * MessageListResponseData type.
 */
package com.lanvenor.data.repository.messages

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

import com.lanvenor.data.entities.messages.MessageListResponseData

import kotlin.jvm.internal.Lambda

internal class MessagesRemoteRespositoryImplGetMessageListWithSearchParameter1 constructor(val repository: MessagesRemoteRespository) : Lambda<Any?>(1), Function1<ApiResponse<out MessageListResponseData>, Any?> {
    override fun invoke(xx: ApiResponse<out MessageListResponseData>): Any? {
        return ResponseUtils.unwrapResponse(xx)
    }
}
