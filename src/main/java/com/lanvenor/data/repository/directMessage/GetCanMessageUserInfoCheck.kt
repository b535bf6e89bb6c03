package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.directMessage.UserCanMessageResponseData
import kotlin.jvm.internal.Lambda

internal class GetCanMessageUserInfoCheck(

    private val repository: DirectMessageRemoteRepositoryImp

) : Lambda<Any>(1), Function1<xx1<UserCanMessageResponseData>, Any> {

    override fun invoke(response: xx1<UserCanMessageResponseData>): Any {

        // The wrapped response goes to ResponseUtils.unwrapResponse whole, whereas GetCanMessageUserInfoMap takes the
        // body type.
        return ResponseUtils.unwrapResponse(response)

    }

}
