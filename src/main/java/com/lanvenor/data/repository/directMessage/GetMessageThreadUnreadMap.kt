/*
 * Maps unread-thread data with the injected mapper, then wraps the entity in Flowable.just. The
 * caller therefore receives a Flowable that emits that one entity and completes, not the bare
 * entity.
 */
package com.lanvenor.data.repository.directMessage

import io.reactivex.Flowable
import com.lanvenor.data.entities.directMessage.DirectMessageListDataToEntityMapper
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData
import kotlin.jvm.internal.Lambda

internal class GetMessageThreadUnreadMap(

    private val mapper: DirectMessageListDataToEntityMapper

) : Lambda<Any>(1), Function1<DirectMessageListResponseData, Any> {

    override fun invoke(data: DirectMessageListResponseData): Any {

        return Flowable.just(mapper.mapToEntity(data))

    }

}
