/*
 * Receives the view state of a remote message load and writes it into the shared
 * OtherMessagesState in a fixed order. The loading state is set first. On success the message list
 * is updated. The empty state is set only when page is 1 or -1. On error the page counter is
 * decremented.
 */
package com.lanvenor.eksisozluk.ui.otherMessages

import __.vn
import __.ws
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.messages.MessageResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

/** Uzak mesajları listeye ekler, aynı id'li olanları ayıklayıp sıralar ve boş/hata durumunu günceller. */
internal class OtherMessagesRemoteListHandler(
    private val state: OtherMessagesState,
    private val refresh: Boolean
) : (Any) -> Unit {
    override fun invoke(payload: Any) {
        val remoteData = payload as ViewState<*>
        val viewModel = state
        viewModel.loadingState.setValue(ViewState(remoteData.status, null))
        if (remoteData.status == ViewStatus.SUCCESS) {
            val data = remoteData.data as List<MessageResponse>?
            val messageListStateFlow = viewModel.messageList
            val messagesList = messageListStateFlow.getValue() ?: arrayListOf()
            val messagesToBeAdded = if (data.isNullOrEmpty()) arrayListOf() else data
            // On a refresh the new messages go in front of the old ones, otherwise they are
            // appended. The filter keeps the first copy of each id, so a refresh keeps the fresh
            // copy and an append keeps the old one.
            if (!refresh) {
                messagesList.addAll(messagesToBeAdded)
            } else {
                messagesList.addAll(0, messagesToBeAdded)
            }
            val existingIds = HashSet<Int?>()
            val filteredList = messagesList.filter { existingIds.add(it.id) }
            val sortedList = vn.c0(filteredList, ws(6))
            messagesList.clear()
            messageListStateFlow.setValue(ArrayList(sortedList))
        }
        if (viewModel.page == 1 || viewModel.page == -1) {
            // The list shown decides: a short later page (page -1) with no items leaves the
            // messages already shown, and no empty state.
            val data = viewModel.messageList.getValue() as Collection<*>?
            viewModel.emptyState.setValue(
                if (data.isNullOrEmpty() && remoteData.status == ViewStatus.SUCCESS) {
                    ViewState.emptyList()
                } else {
                    ViewState(remoteData.status, null)
                }
            )
        }
        if (remoteData.status == ViewStatus.ERROR) {
            // Only an error moves the counter back, for example from 3 to 2, and a page of -1
            // becomes -2.
            viewModel.page--
        }
    }
}
