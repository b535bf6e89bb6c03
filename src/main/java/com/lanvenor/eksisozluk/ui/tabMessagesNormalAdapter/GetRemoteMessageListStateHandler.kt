/*
 * Turns a ViewState of mapped thread rows into UI updates. It emits the status to loadingState and
 * applies the rows on SUCCESS. On the first or last page it also updates emptyState, and on ERROR
 * it steps currentPage back.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

internal class GetRemoteMessageListStateHandler(
    private val vm: MessagesNormalAdapterVm,
    private val isRefresh: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val state = p1 as ViewState<List<MessageThreadsRV>>
        // Only the status is sent to loadingState, with no data.
        vm.loadingState.emit(ViewState(state.status, null))
        if (state.status == ViewStatus.SUCCESS) {
            MessagesNormalAdapterVm.applyMessages(vm, state.data, isRefresh)
        }
        // -1 marks that no further pages are left
        if (vm.currentPage == 1 || vm.currentPage == -1) {
            val empty = state.data.isNullOrEmpty()
            vm.emptyState.emit(
                if (empty && state.status == ViewStatus.SUCCESS) {
                    ViewState.emptyList()
                } else {
                    ViewState(state.status, null)
                },
            )
        }
        // This runs after the page check above, so that check still sees the old value; for
        // example, page 3 becomes 2.
        if (state.status == ViewStatus.ERROR) vm.currentPage--
        return Unit
    }
}
