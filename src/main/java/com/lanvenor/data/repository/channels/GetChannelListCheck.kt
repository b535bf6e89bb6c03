package com.lanvenor.data.repository.channels

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.channels.AllChannelListResponseData
import kotlin.jvm.internal.Lambda

internal class GetChannelListCheck(

    private val repository: ChannelListRepositoryImpl

) : Lambda<Any>(1), Function1<xx1<AllChannelListResponseData>, Any> {

    override fun invoke(response: xx1<AllChannelListResponseData>): Any {

        // This has the same shape as every check class: xx1 comes in, and ResponseUtils.unwrapResponse's result goes out
        // typed Any.
        return ResponseUtils.unwrapResponse(response)

    }

}
