package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData
import kotlin.jvm.internal.Lambda

internal class GetMessageThreadUnreadCheck(

    private val repository: DirectMessageRemoteRepositoryImp

) : Lambda<Any>(1), Function1<xx1<DirectMessageListResponseData>, Any> {

    override fun invoke(response: xx1<DirectMessageListResponseData>): Any {

        // Unread threads reuse DirectMessageListResponseData, so ResponseUtils.unwrapResponse sees the same wrapper type
        // as the other thread checks.
        return ResponseUtils.unwrapResponse(response)

    }

}
