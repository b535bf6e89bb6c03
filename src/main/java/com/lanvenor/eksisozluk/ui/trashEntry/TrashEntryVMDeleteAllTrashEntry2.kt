/*
 * Writes each delete-all view state it receives into the view model's deleteAllState, replacing
 * the previous value.
 */
package com.lanvenor.eksisozluk.ui.trashEntry

import app.TrashEntryVM
import com.lanvenor.eksisozluk.entities.ViewState

private class TrashEntryVMDeleteAllTrashEntry2(private val viewModel: TrashEntryVM) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) {
        viewModel.deleteAllState.value = it
    }
}
