package com.lanvenor.domain.usecases.messages

import `__`.pf0

import com.lanvenor.domain.entities.messages.MessageListResponseEntity

class MessageListWithSearchParameterRemoteMapper : (MessageListResponseEntity) -> Any? {
    override fun invoke(response: MessageListResponseEntity): Any? {
        // The result is whatever pf0.g returns for the messages, passed back untyped.
        return pf0.g(response.messages)
    }
}
