package app.core;

import java.util.Locale;

/**
 * String helpers the binding mapper uses for its messages.
 */
public final class Strings {
    private Strings() {
    }

    /** Returns prefix followed by the value's text ("null" for null). */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** The text in capitals under the rules of the language tag ("tr": i becomes İ). */
    public static String tr(String languageTag, String text) {
        return text.toUpperCase(Locale.forLanguageTag(languageTag));
    }
}
