@file:JvmName("ViewExtensions")

package app.core

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The Kotlin screens' view helpers (the Java ones call the same steps through AppUtils): hide a
 * view, show or hide it by a flag, close the soft keyboard, read a colour from the theme.
 */
fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun hideKeyboard(view: View) {
    val service = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    service.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The colour the theme gives the attribute (for example R.attr.primaryTextColor). */
fun Context.resolveThemeColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}
