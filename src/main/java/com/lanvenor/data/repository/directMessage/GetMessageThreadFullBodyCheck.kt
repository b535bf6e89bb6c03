/*
 * Unwraps a full-body thread response by passing the xx1 wrapper around
 * DirectMessageListResponseData to ResponseUtils.unwrapResponse. The repository is taken in the
 * constructor, but invoke reads only its argument.
 */
package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData
import kotlin.jvm.internal.Lambda

internal class GetMessageThreadFullBodyCheck(

    private val repository: DirectMessageRemoteRepositoryImp

) : Lambda<Any>(1), Function1<xx1<DirectMessageListResponseData>, Any> {

    override fun invoke(response: xx1<DirectMessageListResponseData>): Any {

        return ResponseUtils.unwrapResponse(response)

    }

}
