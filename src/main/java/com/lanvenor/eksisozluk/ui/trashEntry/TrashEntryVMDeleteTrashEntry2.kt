/*
 * Handles view states of a single trash entry delete by writing them to deleteState.
 */
package com.lanvenor.eksisozluk.ui.trashEntry

import app.TrashEntryVM
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

/**
 * Durumu yayınlar; başarılıysa [onSuccess] çağrılır.
 */
private class TrashEntryVMDeleteTrashEntry2(private val viewModel: TrashEntryVM, private val onSuccess: () -> Unit) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) {
        // The state is stored before onSuccess runs, so the action already sees the new value.
        // Loading and error states only update deleteState.
        viewModel.deleteState.value = it
        if (it.status == ViewStatus.SUCCESS) {
            onSuccess()
        }
    }
}
