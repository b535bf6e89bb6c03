/*
 * Holds precompiled regular expressions as shared static constants, some for cleaning whitespace
 * in text and most for finding links to forum entries. The link expressions come in blocks of four
 * per host: a "(bkz" reference or a bare URL, each for /entry/ ids or for /show.asp?id= ids. Each
 * host also has a pair of slug expressions, and only the forum domain name differs between hosts.
 * Every link expression captures the id or slug in group 1, while genericUrl matches any http,
 * https or ftp URL. Static fields are set once at class load in declaration order, so the option
 * sets must stay above the patterns that use them.
 */
package app.core;

import com.lanvenor.eksisozluk.helper.markdown.pattern.Pattern;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class LinkPatterns {
    /**
     * COMMENTS makes the engine ignore literal whitespace and #-comments in the pattern text,
     * IGNORE_CASE ignores letter case, and MULTILINE lets ^ and $ match at each line.
     */
    private static final Set<RegexOption> multilineOptions = ArraysKt.toSet(
            new RegexOption[] {
                    RegexOption.MULTILINE,
                    RegexOption.COMMENTS,
                    RegexOption.IGNORE_CASE
            }
    );

    /**
     * Same as the set above, except DOT_MATCHES_ALL replaces MULTILINE, letting a dot also match
     * line breaks.
     */
    private static final Set<RegexOption> dotAllOptions = ArraysKt.toSet(
            new RegexOption[] {
                    RegexOption.DOT_MATCHES_ALL,
                    RegexOption.COMMENTS,
                    RegexOption.IGNORE_CASE
            }
    );

    /**
     * Matches a run of two or more spaces as one match, e.g. the three spaces in "a   b". The
     * space is written as \x20 because the COMMENTS option would drop a literal space from the
     * pattern.
     */
    public static final Regex multipleSpacesPattern = new Regex("[\\x20]{2,}", multilineOptions);

    /**
     * Matches one character per match: tab, form feed, any Unicode space separator via \p{Zs}, the
     * \v class, or one of three code points given by escape.
     */
    private static final Regex invisibleCharactersPattern = new Regex("[\\u180E\\x85\\xA0\\t\\f\\v\\p{Zs}]", dotAllOptions);

    /**
     * Matches one carriage return plus all whitespace after it, since \s covers \n and spaces, so
     * "\r\n  x" yields "\r\n  ".
     */
    private static final Regex singleIgnorableLinesPattern = new Regex("((\r)\\s*)");
    /**
     * Needs at least two CRLF pairs, optionally separated by whitespace: "\r\n \r\n" matches as a
     * whole, a single "\r\n" does not.
     */
    private static final Regex multipleIgnorableLinesPattern = new Regex("((\r\n)\\s*){2,}");

    /**
     * Matches each carriage return character on its own.
     */
    public static final Regex carriageReturnPattern = new Regex("\r");
    /**
     * Matches two or more newlines with any whitespace between and after them, e.g. "\n \n\n  " in
     * "a\n \n\n  b".
     */
    public static final Regex blankLinesPattern = new Regex("((\n)\\s*){2,}");
    /**
     * Matches a newline followed by exactly one space; in "\n   x" only "\n " matches and the
     * other two spaces stay.
     */
    public static final Regex newlineIndentPattern = new Regex("\n ");

    public static final Regex bkzEntryUrl = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum\\.example\\/entry\\/(\\d+)");
    /**
     * Same lead-in as bkzEntryUrl, but for /show.asp?id=<digits> on www or antik under
     * forum.example, or on archive.legacy.example. Group 1 holds the id.
     */
    public static final Regex bkzShowUrl = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum\\.example\\/entry\\/(\\d+)");
    /**
     * This is the bare form of bkzShowUrl, with the same lookbehind as entryUrl. Group 1 holds the
     * id.
     */
    public static final Regex showUrl = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    /**
     * Each block of four from here on repeats the four patterns above with only the forum host
     * name changed. Capture groups, lookbehinds and the archive host stay the same.
     */
    public static final Regex bkzEntryUrl2023 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2023\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl2023 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum2023\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl2023 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum2023\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl2023 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum2023\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl42 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum42\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl42 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum42\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl42 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum42\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl42 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum42\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl2071 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2071\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl2071 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum2071\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl2071 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum2071\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl2071 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum2071\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl2053 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2053\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl2053 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum2053\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl2053 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum2053\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl2053 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum2053\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl1923 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1923\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl1923 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum1923\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl1923 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum1923\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl1923 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum1923\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl1999 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1999\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl1999 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum1999\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl1999 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum1999\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl1999 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum1999\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl1453 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1453\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl1453 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum1453\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl1453 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum1453\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl1453 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum1453\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl2099 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2099\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl2099 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum2099\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl2099 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum2099\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl2099 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum2099\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl111 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum111\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl111 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum111\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl111 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum111\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl111 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum111\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex bkzEntryUrl1111 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1111\\.example\\/entry\\/(\\d+)");
    public static final Regex bkzShowUrl1111 = new Regex("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:(?:www|antik)\\.forum1111\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");
    public static final Regex entryUrl1111 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:[\\w\\d]+\\.)?forum1111\\.example\\/entry\\/(\\d+)");
    public static final Regex showUrl1111 = new Regex("(?<!(?:\\[|`))https?:\\/\\/(?:(?:www|antik)\\.forum1111\\.example|archive\\.legacy\\.example)\\/show\\.asp\\?id=(\\d+)");

    public static final Pattern bkzSlugUrl = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    /**
     * Bare slug link. After the digits it needs a "?query", whitespace or the $ anchor, so
     * ".../a--42x" does not match, and any trailing whitespace becomes part of the match. It has
     * no lookbehind, so links after '[' or a backtick also match.
     */
    public static final Pattern slugUrl = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    /**
     * From here each pair repeats bkzSlugUrl and slugUrl with only the forum host name changed.
     */
    public static final Pattern bkzSlugUrl2023 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2023\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl2023 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum2023\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl42 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum42\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl42 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum42\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl2071 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2071\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl2071 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum2071\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl2053 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2053\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl2053 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum2053\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl1923 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1923\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl1923 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum1923\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl1999 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1999\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl1999 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum1999\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl1453 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1453\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl1453 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum1453\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl2099 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum2099\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl2099 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum2099\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl111 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum111\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl111 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum111\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");
    public static final Pattern bkzSlugUrl1111 = new Pattern("\\(bkz[\\:\\;\\.]\\s*https?:\\/\\/(?:[\\w\\d]+\\.)?forum1111\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*)?\\)", 2);
    public static final Pattern slugUrl1111 = Pattern.compile("https?:\\/\\/(?:[\\w\\d]+\\.)?forum1111\\.example\\/([\\w-]+)--\\d+(?:\\?[\\S]*|\\s+|$)");

    public static final Pattern genericUrl = Pattern.compile("(?<addr>(https?|ftp):\\/\\/[a-zA-Z0-9\\|\\.\\:\\-_]{1,255}\\/?)(?<pathAndQuery>[^\\`\\<\\>\"\n\r\\s\\]]+)?\\b");
}
