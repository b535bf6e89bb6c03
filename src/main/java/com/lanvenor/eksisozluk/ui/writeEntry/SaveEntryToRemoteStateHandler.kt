/*
 * Each result goes to the save state first, so observers see every status, and only success
 * touches the draft and calls onSuccess.
 */
package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.eksiEntries.DraftEntryResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

/** Drives the save-to-remote state and records the sent draft text on success. */
internal class SaveEntryToRemoteStateHandler(
    private val viewModel: WriteEntryVM,
    private val content: String,
) : (ViewState<*>) -> Unit {
    override fun invoke(state: ViewState<*>) {
        viewModel.saveEntryState.setValue(state)
        if (state.status == ViewStatus.SUCCESS) {
            // The draft holds the content captured when this handler was built, not any later
            // edit.
            viewModel.draftStorage().draftEntry = DraftEntryResponse(content, "")
            viewModel.onSuccess()
        }
    }
}
