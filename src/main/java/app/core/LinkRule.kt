/*
 * Converts a bracketed link at the start of the input into clickable text: an http, https or ftp
 * address, with an optional path and display name. parse cuts the input at the first close bracket
 * and matches that slice. It then sets the link's external flag from its host and returns the
 * styled text with the count of input characters it covers. When nothing matches, it returns the
 * first character alone with a count of 1.
 */
package app.core

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.lanvenor.eksisozluk.BaseApplication
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse
import com.lanvenor.eksisozluk.helper.markdown.pattern.Pattern
import com.lanvenor.eksisozluk.ui.main.MainActivity
import java.util.ArrayList

class LinkRule : InlineRule()  {

    @JvmField var editContent: EditEntryContentResponse? = null
    /**
     * Starting value of the per-call external flag; parse reads it but never writes it.
     */
    @JvmField var external: Boolean = false
    @JvmField var children: ArrayList<Any?>? = null

    override fun parse(content: String): DialogBuilder {

        // A local copy keeps the field unchanged when a known host switches this call's flag to
        // false.
        var isExternal = external

        val closingBraceIndex = content.indexOf(']')

        // Without a close bracket no link can follow, so only the first character is emitted and
        // the caller advances by one; content must be non-empty.
        if (closingBraceIndex == -1)
            return DialogBuilder(SpannableString(content[0].toString()), 1, 12)

        val span = content.subSequence(0..closingBraceIndex)

        val regexLink =
            Pattern("\\G\\[(?<addr>(https?|ftp):\\/\\/[a-z0-9\\|\\.\\:\\-_]{1,255}\\/?)(?<pathAndQuery>[^\\`\\<\\>\"\n\r\\s\\]]+)?(\\s+(?<name>[^\n\r\\]]{1,200}))?\\s*\\]", 2).matcher(
                span
            )
        val matcherLink = regexLink.matcher

        if (matcherLink.find()) {

            var text = regexLink.group("name")
            val addr = regexLink.group("addr")
            val path = regexLink.group("pathAndQuery") ?: ""

            val url = addr + path
            if (text == null) text = addr + path

            if (url.contains(ServerUrls.defaultHost, true) || SettingsParser.containsKnownHost(url) || url.contains(
                    "soz.lk",
                    true
                )
            )
                isExternal = false

            // When the flag is false, a marker character is appended so the image span below has
            // exactly one character to cover.
            val finalText = if (!isExternal) "$text∎" else text

            val spanned = SpannableStringBuilder(finalText)

            val activity = MainActivity.instance
            // A color is resolved only for external links and only while an activity instance
            // exists; otherwise null is passed.
            val colorResolved =
                if (activity == null || !isExternal) null else AppUtils.resolveThemeAttribute(activity, R.attr.primaryTextColor)

            spanned.setSpan(
                ClickAction(colorResolved, this@LinkRule, url, isExternal),
                0,
                spanned.length,
                0
            )

            if (!isExternal) {

                val drawable = androidx.core.content.ContextCompat.getDrawable(
                    BaseApplication.applicationContext(), R.drawable.ic_external_link_symbol_new
                ) as Drawable

                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )

                // Alignment 1 is baseline alignment; the span covers only the appended marker
                // character.
                spanned.setSpan(
                    android.text.style.ImageSpan(drawable, 1),
                    spanned.length - 1,
                    spanned.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

            }

            return DialogBuilder(
                SpannableString(spanned),
                closingBraceIndex + 1,
                12
            )

        } else {

            return DialogBuilder(
                SpannableString(span.first().toString()),
                1,
                12
            )

        }
    }

}
