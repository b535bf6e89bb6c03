package app.core;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * String helpers.
 */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    /**
     * Appends the characters of text in range (inclusive, empty when first > last) to head and
     * returns the whole.
     */
    public static String replaceRange(String text, IntRange range, StringBuilder head) {
        head.append(StringsKt.substring(text, range));
        return head.toString();
    }
}
