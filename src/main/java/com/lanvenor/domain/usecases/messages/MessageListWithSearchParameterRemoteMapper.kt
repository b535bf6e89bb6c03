package com.lanvenor.domain.usecases.messages

import io.reactivex.Flowable

import com.lanvenor.domain.entities.messages.MessageListResponseEntity

class MessageListWithSearchParameterRemoteMapper : (MessageListResponseEntity) -> Any? {
    override fun invoke(response: MessageListResponseEntity): Any? {
        // The result is whatever Flowable.just returns for the messages, passed back untyped.
        return Flowable.just(response.messages)
    }
}
