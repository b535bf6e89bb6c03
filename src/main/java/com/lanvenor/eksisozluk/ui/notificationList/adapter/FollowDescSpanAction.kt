/*
 * Runs as a callback that places a given span on one character of the text and assigns the text
 * back to the view.
 */
package com.lanvenor.eksisozluk.ui.notificationList.adapter

import android.text.SpannableString
import com.google.android.material.textview.MaterialTextView

internal class FollowDescSpanAction(
    private val text: SpannableString,
    private val start: Int,
    private val end: Int,
    private val view: MaterialTextView
) : (Any) -> Unit {
    override fun invoke(span: Any) {
        // The span covers a single character: for example, start 3 and end 5 give the range 9 to
        // 10.
        text.setSpan(span, start + end + 1, start + end + 2, 17)
        view.text = text
    }
}
