/*
 * A clickable text span that sends a tap to an entry, a profile or a search, depending on an
 * integer kind and a payload that are both fixed at construction. onClick reads kind to decide how
 * to treat the payload: as a numeric string, as a nickname string, or as a shared reference
 * wrapping raw tag text that is parsed for '#', '@' and '/' markers. updateDrawState uses the same
 * kind to restyle nickname spans.
 */
package app.core

import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Allows clicking on tag.
 */
class TagClickSpan : LinkClickableSpan {
    /**
     * 0 means the payload is an entry id string, 1 means a profile name string, and any other
     * value means a Ref.ObjectRef wrapping the tag text.
     */
    val kind: Int

    val payload: Serializable?

    constructor(kind: Int, payload: Serializable?) : super(null) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The color-taking form always builds a profile span (kind 1) whose payload is the tag text.
     */
    constructor(color: Int, tag: String) : super(color) {
        this.kind = 1
        this.payload = tag
    }

    override fun onClick(view: View) {
        when (kind) {
            // A non-numeric payload makes toLong throw here, and nothing catches it.
            0 -> AppUtils.openEntry(view, (payload as String).toLong())
            1 -> AppUtils.openProfile(view, payload as String)
            else -> {
                // The payload is a shared reference holding the tag text
                val temp = (payload as Ref.ObjectRef<*>).element as String

                val length = temp.length
                val indexOfMarks = temp.indexOf('/');

                // Without a '/': "#42" opens entry 42, "#abc" fails toLong and falls back to a
                // search for "abc", "@nick" opens the profile with the '@' kept, and any other
                // text is searched as it stands.
                if( indexOfMarks == -1 && temp.startsWith('#') ) {
                    try {
                        AppUtils.openEntry(view, temp.subSequence(1, length).toString().toLong() )
                    } catch (ex: Exception) {
                        AppUtils.openSearch(view, temp.subSequence(1, length).toString(), null );
                    }
                } else if( indexOfMarks == -1 && temp.startsWith('@') ) {
                    AppUtils.openProfile(view, temp.subSequence(0, length).toString() );
                } else if( indexOfMarks == -1 ) {
                    AppUtils.openSearch(view, temp.subSequence(0, length).toString(), null );
                } else {
                    // Only the first '/' splits the text: "topic/#42" opens entry 42,
                    // "topic/@nick" searches "topic" with "@nick" as the second argument, and any
                    // other suffix such as "a/b/#1" does nothing.
                    val firstItem = temp.substring(indexOfMarks + 1);
                    val secondItem = temp.substring(0, indexOfMarks);

                    if( firstItem.startsWith("#") ) {
                        try {
                            AppUtils.openEntry(view, temp.subSequence(indexOfMarks + 2, length).toString().toLong() )
                        } catch (ex: Exception) {
                            // Malformed entry ids are ignored
                        }
                    } else if( firstItem.startsWith("@") ){
                        AppUtils.openSearch(view, secondItem, temp.subSequence(indexOfMarks + 1, length).toString() );
                    }

                }
            }
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        when (kind) {
            1 -> {
                // The superclass styling is applied first so that the underline and bold settings
                // below override it.
                super.updateDrawState(paint)
                paint.isUnderlineText = false
                paint.typeface = Typeface.DEFAULT_BOLD
            }
            else ->  super.updateDrawState(paint)
        }
    }
}
