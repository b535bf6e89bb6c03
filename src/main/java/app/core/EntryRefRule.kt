package app.core

import android.text.SpannableString

/**
 * Parses a backtick reference that holds a colon. "`:title`" is a hidden reference: it shows as
 * "*" and opens the title. Any other "`a: b`" is shown as its text between the backticks.
 * Without a closing backtick the first character is emitted as plain text.
 */
class EntryRefRule : InlineRule() {
    override fun parse(content: String): DialogBuilder {
        val endIndex = content.indexOf('`', 1)
        if (endIndex == -1) return DialogBuilder(SpannableString(content[0].toString()), 1, 12)
        val inner = content.substring(1, endIndex)
        if (!inner.startsWith(":")) return DialogBuilder(SpannableString(inner), endIndex + 1, 12)
        val title = inner.substring(1).trim()
        if (title.isEmpty()) return DialogBuilder(SpannableString(content[0].toString()), 1, 12)
        val span = SpannableString("*")
        span.setSpan(ClickListenerSpan(this, title, 0), 0, 1, 0)
        return DialogBuilder(span, endIndex + 1, 12)
    }
}
