/*
 * Immutable span of text with start and end indexes and a flags value; the three-argument
 * constructor, which omits flags, stores -1 for it.
 */
package app.core;

public final class TokenSpan {
    public final int end;
    public final int flags;
    public final int start;
    public final String text;

    public TokenSpan(int first, int last, int flags, String text) {
        this.text = text;
        this.start = first;
        this.end = last;
        this.flags = flags;
    }

    public TokenSpan(String text, int first, int last) {
        this.text = text;
        this.start = first;
        this.end = last;
        this.flags = -1;
    }
}
