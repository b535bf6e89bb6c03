package app.core;

import android.text.SpannableString;

/**
 * The result of an InlineRule: the styled text and the number of input characters it covers.
 */
public final class DialogBuilder {
    public final SpannableString span;
    public final int length;

    /** kind is the id of this result among the classes merged under this name; it is not read. */
    public DialogBuilder(SpannableString span, int length, int kind) {
        this.span = span;
        this.length = length;
    }
}
