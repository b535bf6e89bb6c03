package app.core;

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
}
