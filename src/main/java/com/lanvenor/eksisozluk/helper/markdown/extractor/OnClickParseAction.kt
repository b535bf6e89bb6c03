/*
 * A click handler that opens the item whose numeric id sits in the shared text.
 */
package com.lanvenor.eksisozluk.helper.markdown.extractor

import android.view.View

import com.lanvenor.eksisozluk.helper.ext.viewExt.openItemById

import kotlin.jvm.internal.Ref

internal class OnClickParseAction(
    private val view: View,
    private val text: Ref.ObjectRef<String>,
    private val start: Int,
    private val end: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Reads the text at click time, skipping two characters after start; non-numeric content
        // throws NumberFormatException.
        openItemById(view, text.element.subSequence(start + 2, end).toString().toLong())
        return Unit
    }
}
