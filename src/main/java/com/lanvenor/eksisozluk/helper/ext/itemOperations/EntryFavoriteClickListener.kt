/*
 * Plays the favorite animation, flips the entry's favorite flag and count in place, then sends the
 * new state to the view model.
 */
package com.lanvenor.eksisozluk.helper.ext.itemOperations

import android.view.View
import android.widget.ImageView
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseEntryViewModel
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.helper.heartAnimHelper.HeartAnimation

internal class EntryFavoriteClickListener(
    private val view: View,
    private val entry: EntryResponse,
    private val listener: BaseEntryViewModel
) :
    () -> Unit {
    override fun invoke() {
        HeartAnimation(view as ImageView, R.drawable.ic_drop_green_new)
            .apply {
                // The flag is compared with false, so the animation plays only when the entry is
                // about to become a favorite; a null flag skips it.
                if (entry.isFavorite == false){
                    animate()
                }
            }

        // If either value is null, nothing is toggled or sent and the entry stays as it was.
        if (entry.isFavorite != null && entry.favoriteCount != null) {
            entry.isFavorite = entry.isFavorite?.not()
            entry.favoriteCount = if (entry.isFavorite!!)
                entry.favoriteCount!!.plus(1)
            else entry.favoriteCount!!.minus(1)

            // Keeps the count from going below zero. For example, a count of 0 with the flag true
            // becomes -1 after removal and is reset to 0.
            if (entry.favoriteCount!! < 0)
                entry.favoriteCount = 0
            listener.setFavorite(entry.id, entry.isFavorite!!)
        }
    }
}
