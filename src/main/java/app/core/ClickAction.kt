package app.core

import android.view.View
import com.lanvenor.eksisozluk.helper.ext.DirectionsExtKtOpenWebview1

/**
 * The click span of a link that LinkRule ("[url name]") or UrlLinkifier (a bare url) made: opens
 * the url the way the app opens links, with the entry's images handed on to the image viewer.
 */
class ClickAction : LinkClickableSpan {
    val url: CharSequence
    val external: Boolean
    val images: ArrayList<Any?>?

    constructor(color: Int?, rule: LinkRule, url: String, external: Boolean) : super(color) {
        this.url = url
        this.external = external
        this.images = rule.children
    }

    constructor(color: Int?, eligible: Boolean, url: CharSequence, rule: UrlLinkifier) : super(color) {
        this.url = url
        this.external = eligible
        this.images = rule.spans
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        DirectionsExtKtOpenWebview1(view.context, url.toString(), images as ArrayList<String?>?).invoke()
    }
}
