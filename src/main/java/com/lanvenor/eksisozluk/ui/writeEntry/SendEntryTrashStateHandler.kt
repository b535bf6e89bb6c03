package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import shared.TextFormatter

/** Drives the send-entry state and stores the formatted sent text in the trash entry on success. */
internal class SendEntryTrashStateHandler(
    private val viewModel: WriteEntryVM,
    private val content: String,
) : (ViewState<*>) -> Unit {
    override fun invoke(state: ViewState<*>) {
        // The trash entry's text is set before the state is published, so observers of a success
        // see the formatted text.
        if (state.status == ViewStatus.SUCCESS) {
            viewModel.trashEntryResponse.entryContent = TextFormatter(19).format(content)
        }
        viewModel.sendEntryState.setValue(state)
    }
}
