package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.eksisozluk.entities.ViewState

/** Passes the state on to the send-entry state. */
internal class SendEntryErrorStateHandler(
    private val viewModel: WriteEntryVM,
) : (ViewState<*>) -> Unit {
    /**
     * Unlike the success handler, this changes nothing on the entry itself.
     */
    override fun invoke(state: ViewState<*>) {
        viewModel.sendEntryState.setValue(state)
    }
}
