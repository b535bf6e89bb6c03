/*
 * Stores each entry-detail view state, including one holding a null entry, into the view model's
 * entryDetailState.
 */
package com.lanvenor.eksisozluk.ui.entryDetail

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

internal class EntryDetailStateSetter(
    private val viewModel: EntryDetailVM,
) : Function1<ViewState<EntryResponse?>, Unit> {
    override fun invoke(p1: ViewState<EntryResponse?>) = viewModel.entryDetailState.setValue(p1)
}
