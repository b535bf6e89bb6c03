/*
 * Applies each load state of a remote page to the view model's load flags, message list and page
 * counter.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

class GetRemoteMessageThread2(private val viewModel: DirectMessageWithoutCacheVM):(ViewState<MutableList<MessageBodyResponse>?>)->Unit{
    override fun invoke(p: ViewState<MutableList<MessageBodyResponse>?>) {
        // Data is dropped, so remoteLoadState reports only the status.
        viewModel.remoteLoadState.value = ViewState(p.status, null)
        // pageLoadState changes only while pageIndex is 1 or -1.
        if (viewModel.pageIndex == 1 || viewModel.pageIndex == -1)
            viewModel.pageLoadState.value = ViewState(p.status, null)
        if (p.status == ViewStatus.SUCCESS){
            viewModel.hasLoaded = true
            viewModel.updateMessages(p.data)
        }
        if (p.status == ViewStatus.ERROR)
            // An error steps pageIndex back by one, for example from 2 to 1.
            viewModel.pageIndex--
    }
}
