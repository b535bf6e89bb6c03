/*
 * Counterpart of EntryListBindFunction for comment summaries: it captures a non-null
 * CommentSummaryBinding and calls bindCount with entryItemBinding set to null, varying only the
 * position.
 */
package com.lanvenor.eksisozluk.ui.entryList.adapters

import common.CommentSummaryBinding
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

internal class EntryListCommentBindFunction(
    private val holder: EntryListViewHolder,
    private val response: EntryResponse,
    private val binding: CommentSummaryBinding,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        holder.bindCount(entryItemBinding = null, position = position, response = response, commentBinding = binding)
    }
}
