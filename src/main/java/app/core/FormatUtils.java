package app.core;

/**
 * String building helpers.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** A builder that holds first followed by second. */
    public static StringBuilder concatStrings(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
