package app.core;

/**
 * Makes a name fit for an analytics event, parameter or screen: Turkish letters become their plain
 * ASCII forms and every other character that is not a letter, digit or underscore becomes '_'.
 */
public final class TextSanitizer {

    private static final String TURKISH = "çÇğĞıİöÖşŞüÜ";
    private static final String PLAIN = "cCgGiIoOsSuU";

    private TextSanitizer() {
    }

    public static String sanitize(String text) {
        final StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            final int turkish = TURKISH.indexOf(c);
            if (turkish >= 0) {
                c = PLAIN.charAt(turkish);
            }
            final boolean plain = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_';
            sb.append(plain ? c : '_');
        }
        return sb.toString();
    }
}
