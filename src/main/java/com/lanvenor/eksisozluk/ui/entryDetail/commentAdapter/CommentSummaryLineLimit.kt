package com.lanvenor.eksisozluk.ui.entryDetail.commentAdapter

import android.view.View
import common.CommentSummaryBinding
import com.lanvenor.eksisozluk.helper.ext.viewExt.hide

internal class CommentSummaryLineLimit(
    private val holder: CommentSummaryViewHolder,
    private val binding: CommentSummaryBinding?,
) : Function1<Int, Unit> {
    override fun invoke(maxLine: Int) {
        val maxLines: Int
        // Short content is shown in full; longer content is cut to 7 lines with the expand view shown
        binding?.apply {
            // Up to 9 lines shows everything; from 10 lines the cap of 7 hides at least 3. A null
            // binding changes nothing.
            if (maxLine <= 9) {
                hide(expandView)
                maxLines = Integer.MAX_VALUE
            } else {
                expandView.visibility = View.VISIBLE
                maxLines = 7
            }
            contentText.maxLines = maxLines
        }
    }
}
