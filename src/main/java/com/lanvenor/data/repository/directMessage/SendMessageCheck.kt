package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.directMessage.SendingMessageResponseData
import kotlin.jvm.internal.Lambda

internal class SendMessageCheck(

    private val repository: DirectMessageRemoteRepositoryImp

) : Lambda<Any>(1), Function1<xx1<SendingMessageResponseData>, Any> {

    override fun invoke(response: xx1<SendingMessageResponseData>): Any {

        // The send result is checked through the same ResponseUtils.unwrapResponse as the read paths, with
        // SendingMessageResponseData inside the wrapper.
        return ResponseUtils.unwrapResponse(response)

    }

}
