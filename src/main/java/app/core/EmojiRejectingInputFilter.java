package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji out of a text field: an input that holds an emoji (a surrogate pair or another symbol
 * character) is dropped whole; any other input is kept as typed.
 */
public final class EmojiRejectingInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
