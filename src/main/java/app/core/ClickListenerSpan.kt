package app.core

import android.view.View

/**
 * The click span of a topic reference that ReferenceRule (`title`) or EntryRefRule (`:title`)
 * made: searches the title, as a plain title in a "(bkz: ...)" reference does.
 */
class ClickListenerSpan(val rule: InlineRule, val title: String, val kind: Int) : LinkClickableSpan(null) {
    override fun onClick(view: View) {
        AppUtils.openSearch(view, title, null)
    }
}
