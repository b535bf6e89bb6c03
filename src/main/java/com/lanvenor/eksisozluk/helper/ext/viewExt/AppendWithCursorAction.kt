/*
 * Inserts a string into the edit text at the cursor and moves the cursor to just after the
 * inserted text.
 */
package com.lanvenor.eksisozluk.helper.ext.viewExt

import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext

internal class AppendWithCursorAction(
    private val editText: ProtectedClipboardEdittext,
    private val text: String
) : () -> Unit {
    override fun invoke() {

        val oldText = editText.text.toString()

        // A negative selection start means there is no cursor, so the text goes at the beginning.
        // For example, "abc" with the cursor at 1 and text "xy" gives "axybc" with the cursor at
        // 3.
        val initial = when {
            editText.selectionStart >= 0 -> editText.selectionStart
            else -> 0
        }

        val builder = StringBuilder(oldText)
        builder.insert(initial, text)
        editText.setText(builder.toString())
        editText.setSelection(initial + text.length)
    }
}
