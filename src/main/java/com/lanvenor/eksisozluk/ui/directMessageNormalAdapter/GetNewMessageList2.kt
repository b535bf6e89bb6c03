/*
 * Passes each mapped list of new messages to updateMessages, with no change to paging or load
 * states.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse

class GetNewMessageList2(private val viewModel: DirectMessageWithoutCacheVM):(MutableList<MessageBodyResponse>)->Unit{
    override fun invoke(p1: MutableList<MessageBodyResponse>) {
        viewModel.updateMessages(p1)
    }
}
