package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData
import kotlin.jvm.internal.Lambda

internal class GetArchiveMessageThreadCheck(

    private val repository: DirectMessageRemoteRepositoryImp

) : Lambda<Any>(1), Function1<xx1<DirectMessageListResponseData>, Any> {

    override fun invoke(response: xx1<DirectMessageListResponseData>): Any {

        // The archive, full-body and unread thread checks share DirectMessageListResponseData, so
        // all three pass through ResponseUtils.unwrapResponse identically.
        return ResponseUtils.unwrapResponse(response)

    }

}
