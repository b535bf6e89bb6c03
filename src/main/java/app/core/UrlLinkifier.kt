/*
 * Turns the first URL found in the input into a clickable span and returns it in a DialogBuilder
 * together with a length value. The match's address and path are joined and followed by a space,
 * which can carry an external-link image. The result is wrapped in a ClickAction whose behavior
 * depends on an eligibility flag. That flag starts from the constructor's highlight setting and is
 * cleared for the app's own or known hosts. Input with no URL yields only its first character.
 */
package app.core

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.helper.markdown.pattern.Pattern
import com.lanvenor.eksisozluk.ui.main.MainActivity

/**
 * Adds links to bare URL patterns.
 */
class UrlLinkifier(
    val spans: ArrayList<Any?>?,
    val highlight: Boolean
) : InlineRule() {
    override fun parse(s: String): DialogBuilder {
        val urlPattern = Pattern.compile("(?<addr>(https?|ftp):\\/\\/[a-zA-Z0-9\\|\\.\\:\\-_]{1,255}\\/?)(?<pathAndQuery>[^\\`\\<\\>\"\n\r\\s\\]]+)?\\b")

        val match = urlPattern.matcher(s)

        // find() scans the whole string, so the URL need not start at position 0, and any text
        // before it is left out of the result.
        if (match.matcher.find()) {
            var isEligible = highlight
            var linkAddressPart = match.group("addr")
            var linkQueryPart = match.group("pathAndQuery")
            if (linkQueryPart == null)
                linkQueryPart = ""
            // The trailing space is the anchor for the optional image span added below.
            val linkSpannable = SpannableStringBuilder(linkAddressPart + linkQueryPart + " ")

            val linkAddressPartSpannable = SpannableStringBuilder(linkAddressPart + linkQueryPart)
            val linkAddressPartString = linkAddressPartSpannable.toString()
            // The host checks ignore case and match anywhere in the URL text, path included.
            if( linkAddressPartString.contains(ServerUrls.defaultHost, true) || SettingsParser.containsKnownHost(linkAddressPartString) || linkAddressPartString.contains("soz.lk", true) ) {
                isEligible = false
            }

            val activity = MainActivity.instance
            // The color is null when the link is not eligible or when no MainActivity instance
            // exists.
            val activeColor = if( activity != null && isEligible ) AppUtils.resolveThemeAttribute(
                activity, R.attr.primaryTextColor
            ) else null

            linkSpannable.setSpan(
                ClickAction(activeColor, isEligible, linkAddressPartSpannable, this),
                0, linkSpannable.length, 0
            )

            // Links that stay outside the app get an external-link icon
            if (!isEligible) {
                // The icon is attached whenever isEligible is false, which covers both a false
                // highlight and the host matches above.
                val drawable: Drawable = androidx.core.content.ContextCompat.getDrawable(com.lanvenor.eksisozluk.BaseApplication.applicationContext(), R.drawable.ic_external_link_symbol_new)!!
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                linkSpannable.setSpan(
                    android.text.style.ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    linkSpannable.length - 1,
                    linkSpannable.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            linkSpannable.append("\n")
            return DialogBuilder(
                SpannableString(linkSpannable),
                linkSpannable.length - 1,
                12
            )
        } else {
            // With no URL, only the first character is returned, with length 1; an empty s throws
            // an index exception here.
            return DialogBuilder(SpannableString(s[0].toString()), 1, 12)
        }
    }
}
