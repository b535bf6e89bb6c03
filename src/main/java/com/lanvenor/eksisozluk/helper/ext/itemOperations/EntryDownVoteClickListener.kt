/*
 * Toggles the entry's dislike flag in place and reports the new state to the view model, so a view
 * rebound from the same entry object shows the change.
 */
package com.lanvenor.eksisozluk.helper.ext.itemOperations

import com.lanvenor.eksisozluk.base.BaseEntryViewModel
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

internal class EntryDownVoteClickListener(private val entry: EntryResponse, private val listener: BaseEntryViewModel) :
    () -> Unit {
    override fun invoke() {
        entry.isDislike = !entry.isDislike
        if (entry.isDislike) {
            listener.addVote(entry.id,false)
        } else {
            listener.removeVote(entry.id,false)
        }
        // This check runs after the toggle, so it fires only when a dislike was just turned on
        // while a like was set. The like is then dropped locally and its count falls by one, e.g.
        // 12 to 11.
        if (entry.isDislike && entry.isLiked) {
            entry.likeCount = entry.likeCount.minus(1)
            entry.isLiked = false
        }
    }
}
