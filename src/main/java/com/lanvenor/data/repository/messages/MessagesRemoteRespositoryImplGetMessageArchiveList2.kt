/*
 * Maps MessageListResponseData, the body type the archive list unwrap step receives, into an
 * entity with the injected MessageListDataEntityMapper, and returns it untyped as Any?.
 */
package com.lanvenor.data.repository.messages

import com.lanvenor.data.entities.messages.MessageListDataEntityMapper
import com.lanvenor.data.entities.messages.MessageListResponseData

import kotlin.jvm.internal.Lambda

internal class MessagesRemoteRespositoryImplGetMessageArchiveList2 constructor(val mapper: MessageListDataEntityMapper) : Lambda<Any?>(1), Function1<MessageListResponseData, Any?> {
    override fun invoke(messageListResponseData: MessageListResponseData): Any? {
        return mapper.mapToEntity(messageListResponseData)
    }
}
