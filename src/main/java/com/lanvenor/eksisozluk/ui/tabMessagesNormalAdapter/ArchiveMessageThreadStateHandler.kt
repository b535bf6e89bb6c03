/*
 * Handles each state of an archive request. Every state goes to archiveState, but the archived
 * threads leave cachedMessages and the removed rows leave the list only on SUCCESS.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

internal class ArchiveMessageThreadStateHandler(
    private val vm: MessagesNormalAdapterVm,
    private val threads: List<com.lanvenor.domain.entities.message.MessageJsonBodyItemEntity>,
    private val removed: ArrayList<MessageThreadsRV>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val state = p1 as ViewState<com.lanvenor.domain.entities.general.GeneralResponseEntity>
        vm.archiveState.emit(state)
        // Any status other than SUCCESS leaves the cache and list untouched, so the rows stay in
        // place.
        if (state.status == ViewStatus.SUCCESS) {
            vm.cachedMessages.remove(threads)
            vm.removeFromList(removed)
        }
        return Unit
    }
}
