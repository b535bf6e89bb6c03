/*
 * Maps SendingMessageResponseData to an entity with the injected SendingMessageEntityMapper and
 * returns it directly; unlike the thread-list maps, no Flowable.just wraps the result.
 */
package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.entities.directMessage.SendingMessageEntityMapper
import com.lanvenor.data.entities.directMessage.SendingMessageResponseData
import kotlin.jvm.internal.Lambda

internal class SendMessageMap(

    private val mapper: SendingMessageEntityMapper

) : Lambda<Any>(1), Function1<SendingMessageResponseData, Any> {

    override fun invoke(data: SendingMessageResponseData): Any {

        return mapper.mapToEntity(data)

    }

}
