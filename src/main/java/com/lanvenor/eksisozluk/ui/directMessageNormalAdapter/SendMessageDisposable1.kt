/*
 * Maps a SendingMessageResponseEntity to the UI SendingMessageResponse via sendMessageMapper.
 * SendMessageDisposable2 wraps that type and SendMessageDisposable3 reads it.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.domain.entities.directMessage.SendingMessageResponseEntity
import com.lanvenor.eksisozluk.entities.directMessage.SendingMessageResponse

class SendMessageDisposable1(private val viewModel:DirectMessageWithoutCacheVM):(SendingMessageResponseEntity)->SendingMessageResponse{
    override fun invoke(p1: SendingMessageResponseEntity): SendingMessageResponse {
        return viewModel.sendMessageMapper.Flowable(p1)
    }
}
