/*
 * Handles refresh view states.
 */
package com.lanvenor.eksisozluk.ui.trashEntry

import app.TrashEntryVM
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

/**
 * Durumu yayınlar; başarılıysa [onSuccess] çağrılır.
 */
private class TrashEntryVMRefreshTrashEntry2(private val viewModel: TrashEntryVM, private val onSuccess: () -> Unit) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) {
        // Refresh states go to networkState, not to a refresh-specific field, so anything
        // observing networkState also sees every refresh state.
        viewModel.networkState.value = it
        if (it.status == ViewStatus.SUCCESS) {
            onSuccess()
        }
    }
}
