/*
 * Takes the message list nested at messages.messages and maps it through messageListMapper. Unlike
 * GetRemoteMessageThread1, it leaves pageIndex, threadId and the avatar untouched.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.domain.entities.directMessage.DirectMessageListResponseEntity
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse

class GetNewMessageList1(private val viewModel:DirectMessageWithoutCacheVM):(DirectMessageListResponseEntity)->MutableList<MessageBodyResponse>{
    override fun invoke(p1: DirectMessageListResponseEntity): MutableList<MessageBodyResponse> {
        return viewModel.messageListMapper.Flowable(p1.messages.messages)
    }
}
