package app.core;

import java.util.regex.Matcher;

/**
 * The matcher that com.lanvenor.eksisozluk.helper.markdown.pattern.Pattern hands out: callers
 * search with the wrapped matcher and read named groups here.
 */
public final class PatternMatcher {
    public final Matcher matcher;

    public PatternMatcher(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The text of the named group in the last match, or null when the group took no part. */
    public String group(String name) {
        return matcher.group(name);
    }
}
