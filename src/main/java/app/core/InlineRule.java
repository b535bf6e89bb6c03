package app.core;

/**
 * One markup rule of EntryTextHelper.buildSpannedContent: parses the text that starts at its
 * trigger token.
 */
public abstract class InlineRule {
    /**
     * Returns the styled text for the start of content and how many characters of content it
     * covers (at least 1).
     */
    public abstract DialogBuilder parse(String content);
}
