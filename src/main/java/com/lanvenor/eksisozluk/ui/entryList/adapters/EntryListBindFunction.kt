/*
 * Captures a holder, an entry item binding and a response, then calls bindCount for each position
 * with commentBinding set to null, so the position is the only per-call input.
 */
package com.lanvenor.eksisozluk.ui.entryList.adapters

import common.EntryItemBinding
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

internal class EntryListBindFunction(
    private val holder: EntryListViewHolder,
    private val binding: EntryItemBinding?,
    private val response: EntryResponse,
) : Function1<Int, Unit> {
    override fun invoke(entryPosition: Int) {
        holder.bindCount(entryItemBinding = binding, position = entryPosition, response = response, commentBinding = null)
    }
}
