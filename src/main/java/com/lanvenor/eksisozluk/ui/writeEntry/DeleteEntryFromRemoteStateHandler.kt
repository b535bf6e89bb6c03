package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

/** Drives the delete state from the remote result and clears the draft on success. */
internal class DeleteEntryFromRemoteStateHandler(
    private val viewModel: WriteEntryVM,
) : (ViewState<*>) -> Unit {
    override fun invoke(state: ViewState<*>) {
        viewModel.deleteEntryState.setValue(state)
        // Only a successful delete clears the stored draft and reports success; any other state
        // only updates the delete state.
        if (state.status == ViewStatus.SUCCESS) {
            viewModel.draftStorage().draftEntry = null
            viewModel.onSuccess()
        }
    }
}
