/*
 * Unwraps the project's own network ApiResponse of MessageListResponseData through
 * ResponseUtils.unwrapResponse and returns the result as Any?. The login steps unwrap retrofit's
 * Response instead of this ApiResponse type.
 */
package com.lanvenor.data.repository.messages

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

import com.lanvenor.data.entities.messages.MessageListResponseData

import kotlin.jvm.internal.Lambda

internal class MessagesRemoteRespositoryImplGetMessageArchiveList1 constructor(val repository: MessagesRemoteRespository) : Lambda<Any?>(1), Function1<ApiResponse<out MessageListResponseData>, Any?> {
    override fun invoke(xx: ApiResponse<out MessageListResponseData>): Any? {
        return ResponseUtils.unwrapResponse(xx)
    }
}
