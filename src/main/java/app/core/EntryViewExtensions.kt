@file:JvmName("EntryViewExtensions")

package app.core

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.lanvenor.eksisozluk.ui.main.MainActivity

/** The main activity behind this (possibly wrapped) context, or null. */
fun Context.findMainActivity(): MainActivity? = BundleFactory2.findMainActivity(this)

/**
 * Shows entry text (bkz, links, spoilers) with its links clickable. Plain strings go through the
 * entry formatter first (isCaylak: the newcomer's rules); styled text is shown as it is. flags is
 * the callers' mask of defaulted arguments; both arguments are always given here.
 */
fun TextView.setContent(content: CharSequence, isCaylak: Boolean, flags: Int) {
    text = if (content is String) {
        EntryTextHelper.buildSpannedContent(EntryTextHelper.INSTANCE, content, null, null, isCaylak, null, 22)
    } else {
        content
    }
    movementMethod = LinkMovementMethod.getInstance()
}
