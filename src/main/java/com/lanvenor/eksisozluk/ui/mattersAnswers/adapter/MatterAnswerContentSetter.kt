package com.lanvenor.eksisozluk.ui.mattersAnswers.adapter

import android.view.View
import com.lanvenor.eksisozluk.helper.ext.viewExt.gone
import common.ItemMatterAnswerBinding

/** Shows long answer content collapsed to seven lines with the expand button, short content in full. */
internal class MatterAnswerContentSetter(
    private val owner: MatterAnswerViewHolder,
    private val itemBinding: ItemMatterAnswerBinding,
) : (Int) -> Unit {

    override fun invoke(lineCount: Int) {
        // Up to nine lines show in full; at ten or more the text is cut to seven lines and the
        // expand button appears.
        if (lineCount <= 9) {
            itemBinding.expandButton.gone()
            itemBinding.contentText.maxLines = Int.MAX_VALUE
        } else {
            itemBinding.expandButton.visibility = View.VISIBLE
            itemBinding.contentText.maxLines = 7
        }
    }
}
