package com.lanvenor.data.repository.messages

import com.lanvenor.data.entities.messages.MessageListDataEntityMapper
import com.lanvenor.data.entities.messages.MessageListResponseData

import kotlin.jvm.internal.Lambda

/**
 * Takes the MessageListResponseData that GetMessageListWithSearchParameter1 unwraps from
 * ApiResponse<*>, then maps it through the injected mapper.
 */
internal class MessagesRemoteRespositoryImplGetMessageListWithSearchParameter2 constructor(val mapper: MessageListDataEntityMapper) : Lambda<Any?>(1), Function1<MessageListResponseData, Any?> {
    override fun invoke(messageListResponseData: MessageListResponseData): Any? {
        return mapper.mapToEntity(messageListResponseData)
    }
}
