package com.lanvenor.data.repository.directMessage

import io.reactivex.Flowable
import com.lanvenor.data.entities.directMessage.DirectMessageListDataToEntityMapper
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData
import kotlin.jvm.internal.Lambda

internal class GetMessageThreadFullBodyMap(

    private val mapper: DirectMessageListDataToEntityMapper

) : Lambda<Any>(1), Function1<DirectMessageListResponseData, Any> {

    override fun invoke(data: DirectMessageListResponseData): Any {

        // The steps follow the archive map: mapToEntity runs first, then Flowable.just runs on its result,
        // which is returned as Any.
        return Flowable.just(mapper.mapToEntity(data))

    }

}
