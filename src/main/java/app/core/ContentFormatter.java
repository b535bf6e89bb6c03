package app.core;

/**
 * Readies a message's raw text for EntryTextHelper: the server's Windows line breaks become plain
 * ones, so each break shows once.
 */
public final class ContentFormatter {
    private ContentFormatter() {
    }

    public static String format(String content, Object unused) {
        if (content == null) {
            return "";
        }
        return content.replace("\r\n", "\n").replace('\r', '\n');
    }
}
