/*
 * Handles a tap on an entry's upvote heart: it animates the icon when liking, flips the like flag,
 * clears any dislike, tells the view model to add or remove the vote, and adjusts the like count
 * to match.
 */
package com.lanvenor.eksisozluk.helper.ext.itemOperations

import android.view.View
import android.widget.ImageView
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseEntryViewModel
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.helper.heartAnimHelper.HeartAnimation

internal class EntryUpVoteClickListener(
    private val itemView: View,
    private val entry: EntryResponse,
    private val listener: BaseEntryViewModel
) : () -> Unit {
    override fun invoke() {
        // The heart is looked up by id inside the item view, so the item layout must contain an
        // ImageView with id upVote.
        HeartAnimation(itemView.findViewById<ImageView>(R.id.upVote), R.drawable.ic_heart_fill)
            .apply {
                // This is checked before the flag is flipped, so the animation plays only when the
                // entry is being liked.
                if (!entry.isLiked){
                    animate()
                }
            }

        entry.isLiked = !entry.isLiked
        entry.isDislike = false

        if (entry.isLiked) {
            listener.addVote(entry.id, true)
        } else {
            listener.removeVote(entry.id,true)
        }
        // The count follows the new flag, e.g. 4 becomes 5 on liking and goes back to 4 on
        // unliking.
        entry.likeCount = if (entry.isLiked)
            entry.likeCount.plus(1)
        else entry.likeCount.minus(1)
    }
}
