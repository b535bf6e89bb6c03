/*
 * Collapses or fully expands a trash entry's content text and the more link from a numeric value.
 * Nothing happens when the binding is null.
 */
package com.lanvenor.eksisozluk.ui.trashEntry.adapter

import android.view.View
import app.TrashEntryItemBinding
import com.lanvenor.eksisozluk.helper.ext.viewExt.hide

/**
 * Değer 9'dan büyükse maxLines 7 ile kısıtlanır ve "daha fazla" linki gösterilir.
 */
private class TrashEntryViewHolderSetContentData1(private val viewHolder: TrashEntryViewHolder, private val binding: TrashEntryItemBinding?) : (Number) -> Unit {
    override fun invoke(it: Number) {
        // toInt truncates fractional values, so 9.7 becomes 9 and the content stays expanded.
        val contentLengthBool = it.toInt()

        binding?.apply {
            when {
                contentLengthBool > 9 -> {
                    content.maxLines = 7
                    moreLink.visibility = View.VISIBLE
                }

                else -> {
                    // Int.MAX_VALUE removes the line cap, so a view collapsed by an earlier call
                    // shows all lines again.
                    content.maxLines = Int.MAX_VALUE
                    moreLink.hide()

                }
            }
        }

    }
}
