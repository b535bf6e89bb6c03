/*
 * Maps one page of a remote conversation while keeping paging state in the view model, which
 * GetRemoteMessageThread2 later reads.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.domain.entities.directMessage.DirectMessageListResponseEntity
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse

class GetRemoteMessageThread1(private val viewModel: DirectMessageWithoutCacheVM):(DirectMessageListResponseEntity)->MutableList<MessageBodyResponse>{
    override fun invoke(p1: DirectMessageListResponseEntity): MutableList<MessageBodyResponse> {
        // Only page 1 records threadId, caches the avatar under userName and posts it to
        // avatarState.
        if (viewModel.pageIndex == 1){
            viewModel.threadId = p1.threadId
            viewModel.avatarCache[viewModel.userName] = p1.avatarUrl
            viewModel.avatarState.postValue(p1.avatarUrl)
        }
        // last page reached
        if (p1.messages.pageCount == viewModel.pageIndex){
            // -1 means no pages remain. For example, with pageCount 3, mapping page 3 sets it.
            viewModel.pageIndex = -1
        }
        return viewModel.messageListMapper.Flowable(p1.messages.messages)
    }
}
