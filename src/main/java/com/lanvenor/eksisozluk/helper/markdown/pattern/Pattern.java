package com.lanvenor.eksisozluk.helper.markdown.pattern;

import app.core.PatternMatcher;

/**
 * A compiled regular expression with named groups, as the entry-text rules use it: flags are
 * java.util.regex.Pattern flags (2 = case-insensitive).
 */
public class Pattern {
    private final java.util.regex.Pattern pattern;

    public Pattern(String regex, int flags) {
        this.pattern = java.util.regex.Pattern.compile(regex, flags);
    }

    public static Pattern compile(String regex) {
        return new Pattern(regex, 0);
    }

    public PatternMatcher matcher(CharSequence input) {
        return new PatternMatcher(pattern.matcher(input));
    }
}
