package com.lanvenor.data.repository.directMessage

import io.reactivex.Flowable
import com.lanvenor.data.entities.directMessage.DirectMessageListDataToEntityMapper
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData
import kotlin.jvm.internal.Lambda

internal class GetArchiveMessageThreadMap(

    private val mapper: DirectMessageListDataToEntityMapper

) : Lambda<Any>(1), Function1<DirectMessageListResponseData, Any> {

    override fun invoke(data: DirectMessageListResponseData): Any {

        // The mapper is injected directly. The entity goes to Flowable.just, and Flowable.just's result is
        // returned instead of the entity itself.
        return Flowable.just(mapper.mapToEntity(data))

    }

}
