/*
 * Limits a biography text to five lines when it has more than seven, and shows the target view in
 * that case; shorter texts are shown in full with the target hidden.
 */
package com.lanvenor.eksisozluk.helper.ext.viewExt.profileViewsHelper

import android.view.View
import app.core.hide
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView
import com.google.android.material.textview.MaterialTextView

internal class BiographyLayoutCreator(
    private val visibilityTarget: MaterialTextView,
    private val contentView: NonScrollingTextView,
) : (Int) -> Unit {
    override fun invoke(lineCount: Int) {
        // For example, 8 lines shows 5 lines plus the target, while 7 lines shows all 7.
        val maxVisibleLine = if (lineCount > 7) {
            visibilityTarget.visibility = View.VISIBLE
            5
        } else {
            visibilityTarget.hide()
            Int.MAX_VALUE
        }

        contentView.maxLines = maxVisibleLine
    }
}
