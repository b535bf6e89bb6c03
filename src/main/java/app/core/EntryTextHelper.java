/*
 * Turns raw entry text into a styled SpannableStringBuilder in two stages. normalizeContent tidies
 * whitespace, lower-cases the text between links using Turkish casing rules, and shortens each
 * generic link to its address and path. It then runs a fixed chain of URL families, each rewriting
 * entry and show URLs into "(bkz: #...)" references and passing slug URLs through
 * EventPersister.wrap. buildSpannedContent normalizes first, then scans the result for nine start
 * tokens and hands the text from each token onward to a matching InlineRule, whose span and
 * consumed length drive the scan. If anything fails, the failure is reported to Crashlytics and
 * the unformatted input is returned.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.canhub.cropper.CropOverlayView;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Holds no instance state; both methods here are static and build all their working objects per
 * call, so calls share nothing.
 */
public final class EntryTextHelper {
    /**
     * Each of these three fields holds its own separately constructed instance; no method shown
     * reads them.
     */
    public static final EntryTextHelper INSTANCE = new EntryTextHelper();
    public static final EntryTextHelper DEFAULT = new EntryTextHelper();
    public static final EntryTextHelper SHARED = new EntryTextHelper();

    /**
     * Each stage reads only the previous stage's string, so moving a stage changes what later
     * patterns see. Link rewriting comes after the whitespace and lower-casing passes, so the URL
     * patterns always match against lower-cased, space-collapsed text. The result is the text left
     * once slugUrl1111 no longer matches.
     */
    public static String normalizeContent(String str) {
        // Trimming first means leading or trailing whitespace never reaches the blank-line and
        // newline passes; an input of only whitespace becomes "" and every later pass leaves it
        // empty.
        String content = StringsKt.trim(str).toString();
        // The trimmed text is encoded with Charsets.UTF_8 and decoded as UTF-8 before the
        // removable pattern is stripped, so every later pattern runs on the re-decoded characters.
        String stripped = LinkPatterns.carriageReturnPattern.replace(new String(content.getBytes(Charsets.UTF_8), Charset.forName("UTF-8")), "");
        // Whatever blankLinesPattern matches is replaced by exactly two newlines, so a run it
        // accepts, however long, becomes a single blank line.
        String paragraphs = LinkPatterns.blankLinesPattern.replace(stripped, "\n\n");
        // Runs after the blank-line pass, so any paragraph breaks created there are already in
        // place when these matches are folded to a single "\n".
        String lines = LinkPatterns.newlineIndentPattern.replace(paragraphs, "\n");
        // The space collapse happens before the StringsKt.replace call. That replace is a literal
        // text replacement, not a regex, with ignoreCase false: only the four characters
        // backslash, x, A, D become "-", and only in that exact letter case.
        String replace = StringsKt.replace(LinkPatterns.multipleSpacesPattern.replace(lines, " "), "\\xAD", "-", false);
        // i2 is the cursor for the link loop: the end of the last link handled, or 0 at first.
        // Text before it is already in the builder.
        PatternMatcher urlMatcher = LinkPatterns.genericUrl.matcher(replace);
        String str4 = replace;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i2 = 0;
        // Text between links is lower-cased; each link is reduced to its address and path.
        while (true) {
            Matcher matcher = urlMatcher.matcher;
            // find(int) resets the matcher and searches from i2, so each link is found after the
            // previous one and none is handled twice. The loop ends when no link remains after the
            // cursor.
            if (!matcher.find(i2)) {
                break;
            }
            int start = matcher.start();
            int end = matcher.end();
            // When a link starts right at the cursor, the range i2..start-1 is empty and nothing
            // is added. The Turkish locale maps "I" to dotless "ı" and "İ" to "i", so "ISTANBUL"
            // becomes "ıstanbul", not "istanbul".
            spannableStringBuilder.append(StringsKt.substring(str4, new IntRange(i2, start - 1)).toLowerCase(new Locale("tr", "TR")));
            // A group that did not take part in the match comes back as null here and is treated
            // as empty, so a link with no path contributes only its address.
            String strB = urlMatcher.group("addr");
            if (strB == null) {
                strB = "";
            }
            String strC = urlMatcher.group("pathAndQuery");
            if (strC == null) {
                strC = "";
            }
            // The whole matched span is replaced by addr followed by pathAndQuery, and this text
            // is not lower-cased. Any other part of the match outside these two groups is dropped
            // from the output.
            spannableStringBuilder.append(strB.concat(strC));
            // Moving the cursor to the match end means the next find starts after this link, and
            // the tail append below starts there too.
            i2 = end;
        }
        // Appends everything after the last link, lower-cased. If no link was found, i2 is 0 and
        // this covers the whole string; for an empty string the range 0..-1 is empty and nothing
        // is added.
        SpannableStringBuilder spannableStringBuilderAppend2 = spannableStringBuilder.append(StringsKt.substring(str4, new IntRange(i2, StringsKt.getLastIndex(str4))).toLowerCase(new Locale("tr", "TR")));
        String str5 = spannableStringBuilderAppend2.toString();
        // The bkz variants put "(bkz: #" plus group 1 in place of the match but add no closing
        // parenthesis, while the entry and show variants below add ")". If entryUrl captured
        // "123", the match becomes "(bkz: #123)".
        String strC2 = LinkPatterns.bkzEntryUrl.replace(str5, "(bkz: #$1");
        String strC3 = LinkPatterns.bkzShowUrl.replace(strC2, "(bkz: #$1");
        // Runs after both bkz variants of this family, so these plain patterns only see text the
        // bkz passes left unchanged or produced.
        String strC4 = LinkPatterns.entryUrl.replace(strC3, "(bkz: #$1)");
        String strC5 = LinkPatterns.showUrl.replace(strC4, "(bkz: #$1)");
        // Each pass rewrites the first match and rescans the updated text.
        PatternMatcher patternMatcherD = LinkPatterns.bkzSlugUrl.matcher(strC5);
        // This loop restarts its search at index 0 after every rewrite, so it ends only once
        // bkzSlugUrl matches nowhere in the text. Whatever EventPersister.wrap returns must
        // not match that pattern again, or the method never returns. The same holds for every wrap
        // loop below.
        String str7 = strC5;
        while (true) {
            Matcher loopMatcher = patternMatcherD.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            // start is the first index of the match and end the index just past it, so the match
            // occupies start..end-1.
            int iStart = loopMatcher.start();
            int iEnd = loopMatcher.end();
            // rebuilt holds the text before the match followed by the wrapped match. For a match
            // at index 0 the range 0..-1 yields an empty prefix, so rebuilt is just the wrapped
            // text.
            StringBuilder rebuilt = FormatUtils.concatStrings(StringsKt.substring(str7, new IntRange(0, iStart - 1)), EventPersister.wrap(StringsKt.substring(str7, new IntRange(iStart, iEnd - 1))));
            int iLastIndex2 = StringsKt.getLastIndex(str7);
            // Covers everything after the match. When the match ends the string, iEnd is one past
            // the last index and the range is empty.
            IntRange range2 = new IntRange(iEnd, iLastIndex2);
            // UrlEncoder.replaceRange combines rebuilt with the range after the match to form the
            // text that the next pass searches.
            str7 = UrlEncoder.replaceRange(str7, range2, rebuilt);
            // A fresh matcher is needed because the previous one is bound to the old string, whose
            // indices no longer line up after the rewrite.
            patternMatcherD = LinkPatterns.bkzSlugUrl.matcher(str7);
        }
        // The slug pass of each family runs after its bkz slug pass, so it searches text in which
        // every bkzSlugUrl match has already gone through EventPersister.wrap.
        PatternMatcher patternMatcherD2 = LinkPatterns.slugUrl.matcher(str7);
        String str8 = str7;
        while (true) {
            Matcher loopMatcher = patternMatcherD2.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart2 = loopMatcher.start();
            int iEnd2 = loopMatcher.end();
            StringBuilder rebuilt2 = FormatUtils.concatStrings(StringsKt.substring(str8, new IntRange(0, iStart2 - 1)), EventPersister.wrap(StringsKt.substring(str8, new IntRange(iStart2, iEnd2 - 1))));
            IntRange range3 = new IntRange(iEnd2, StringsKt.getLastIndex(str8));
            str8 = UrlEncoder.replaceRange(str8, range3, rebuilt2);
            patternMatcherD2 = LinkPatterns.slugUrl.matcher(str8);
        }
        // The 2023 family repeats the same six-step order as the first family: two bkz replaces,
        // two plain replaces, then the bkz slug loop and the slug loop, reading the output of the
        // family before it.
        String strC6 = LinkPatterns.bkzEntryUrl2023.replace(str8, "(bkz: #$1");
        String strC7 = LinkPatterns.bkzShowUrl2023.replace(strC6, "(bkz: #$1");
        String strC8 = LinkPatterns.entryUrl2023.replace(strC7, "(bkz: #$1)");
        String strC9 = LinkPatterns.showUrl2023.replace(strC8, "(bkz: #$1)");
        PatternMatcher patternMatcherD3 = LinkPatterns.bkzSlugUrl2023.matcher(strC9);
        String str9 = strC9;
        while (true) {
            Matcher loopMatcher = patternMatcherD3.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart3 = loopMatcher.start();
            int iEnd3 = loopMatcher.end();
            StringBuilder rebuilt3 = FormatUtils.concatStrings(StringsKt.substring(str9, new IntRange(0, iStart3 - 1)), EventPersister.wrap(StringsKt.substring(str9, new IntRange(iStart3, iEnd3 - 1))));
            IntRange range4 = new IntRange(iEnd3, StringsKt.getLastIndex(str9));
            str9 = UrlEncoder.replaceRange(str9, range4, rebuilt3);
            patternMatcherD3 = LinkPatterns.bkzSlugUrl2023.matcher(str9);
        }
        PatternMatcher patternMatcherD4 = LinkPatterns.slugUrl2023.matcher(str9);
        String str10 = str9;
        while (true) {
            Matcher loopMatcher = patternMatcherD4.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart4 = loopMatcher.start();
            int iEnd4 = loopMatcher.end();
            StringBuilder rebuilt4 = FormatUtils.concatStrings(StringsKt.substring(str10, new IntRange(0, iStart4 - 1)), EventPersister.wrap(StringsKt.substring(str10, new IntRange(iStart4, iEnd4 - 1))));
            IntRange range5 = new IntRange(iEnd4, StringsKt.getLastIndex(str10));
            str10 = UrlEncoder.replaceRange(str10, range5, rebuilt4);
            patternMatcherD4 = LinkPatterns.slugUrl2023.matcher(str10);
        }
        // The 42 family follows the same six-step order, working on the result of the 2023 family.
        String strC10 = LinkPatterns.bkzEntryUrl42.replace(str10, "(bkz: #$1");
        String strC11 = LinkPatterns.bkzShowUrl42.replace(strC10, "(bkz: #$1");
        String strC12 = LinkPatterns.entryUrl42.replace(strC11, "(bkz: #$1)");
        String strC13 = LinkPatterns.showUrl42.replace(strC12, "(bkz: #$1)");
        PatternMatcher patternMatcherD5 = LinkPatterns.bkzSlugUrl42.matcher(strC13);
        String str11 = strC13;
        while (true) {
            Matcher loopMatcher = patternMatcherD5.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart5 = loopMatcher.start();
            int iEnd5 = loopMatcher.end();
            StringBuilder rebuilt5 = FormatUtils.concatStrings(StringsKt.substring(str11, new IntRange(0, iStart5 - 1)), EventPersister.wrap(StringsKt.substring(str11, new IntRange(iStart5, iEnd5 - 1))));
            IntRange range6 = new IntRange(iEnd5, StringsKt.getLastIndex(str11));
            str11 = UrlEncoder.replaceRange(str11, range6, rebuilt5);
            patternMatcherD5 = LinkPatterns.bkzSlugUrl42.matcher(str11);
        }
        PatternMatcher patternMatcherD6 = LinkPatterns.slugUrl42.matcher(str11);
        String str12 = str11;
        while (true) {
            Matcher loopMatcher = patternMatcherD6.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart6 = loopMatcher.start();
            int iEnd6 = loopMatcher.end();
            StringBuilder rebuilt6 = FormatUtils.concatStrings(StringsKt.substring(str12, new IntRange(0, iStart6 - 1)), EventPersister.wrap(StringsKt.substring(str12, new IntRange(iStart6, iEnd6 - 1))));
            IntRange range7 = new IntRange(iEnd6, StringsKt.getLastIndex(str12));
            str12 = UrlEncoder.replaceRange(str12, range7, rebuilt6);
            patternMatcherD6 = LinkPatterns.slugUrl42.matcher(str12);
        }
        // The 2071 family, again in the same order, working on the result of the 42 family.
        String strC14 = LinkPatterns.bkzEntryUrl2071.replace(str12, "(bkz: #$1");
        String strC15 = LinkPatterns.bkzShowUrl2071.replace(strC14, "(bkz: #$1");
        String strC16 = LinkPatterns.entryUrl2071.replace(strC15, "(bkz: #$1)");
        String strC17 = LinkPatterns.showUrl2071.replace(strC16, "(bkz: #$1)");
        PatternMatcher patternMatcherD7 = LinkPatterns.bkzSlugUrl2071.matcher(strC17);
        String str13 = strC17;
        while (true) {
            Matcher loopMatcher = patternMatcherD7.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart7 = loopMatcher.start();
            int iEnd7 = loopMatcher.end();
            StringBuilder rebuilt7 = FormatUtils.concatStrings(StringsKt.substring(str13, new IntRange(0, iStart7 - 1)), EventPersister.wrap(StringsKt.substring(str13, new IntRange(iStart7, iEnd7 - 1))));
            IntRange range8 = new IntRange(iEnd7, StringsKt.getLastIndex(str13));
            str13 = UrlEncoder.replaceRange(str13, range8, rebuilt7);
            patternMatcherD7 = LinkPatterns.bkzSlugUrl2071.matcher(str13);
        }
        PatternMatcher patternMatcherD8 = LinkPatterns.slugUrl2071.matcher(str13);
        String str14 = str13;
        while (true) {
            Matcher loopMatcher = patternMatcherD8.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart8 = loopMatcher.start();
            int iEnd8 = loopMatcher.end();
            StringBuilder rebuilt8 = FormatUtils.concatStrings(StringsKt.substring(str14, new IntRange(0, iStart8 - 1)), EventPersister.wrap(StringsKt.substring(str14, new IntRange(iStart8, iEnd8 - 1))));
            IntRange range9 = new IntRange(iEnd8, StringsKt.getLastIndex(str14));
            str14 = UrlEncoder.replaceRange(str14, range9, rebuilt8);
            patternMatcherD8 = LinkPatterns.slugUrl2071.matcher(str14);
        }
        // The 2053 family, with the same order of replacements and wrap loops.
        String strC18 = LinkPatterns.bkzEntryUrl2053.replace(str14, "(bkz: #$1");
        String strC19 = LinkPatterns.bkzShowUrl2053.replace(strC18, "(bkz: #$1");
        String strC20 = LinkPatterns.entryUrl2053.replace(strC19, "(bkz: #$1)");
        String strC21 = LinkPatterns.showUrl2053.replace(strC20, "(bkz: #$1)");
        PatternMatcher patternMatcherD9 = LinkPatterns.bkzSlugUrl2053.matcher(strC21);
        String str15 = strC21;
        while (true) {
            Matcher loopMatcher = patternMatcherD9.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart9 = loopMatcher.start();
            int iEnd9 = loopMatcher.end();
            StringBuilder rebuilt9 = FormatUtils.concatStrings(StringsKt.substring(str15, new IntRange(0, iStart9 - 1)), EventPersister.wrap(StringsKt.substring(str15, new IntRange(iStart9, iEnd9 - 1))));
            IntRange range10 = new IntRange(iEnd9, StringsKt.getLastIndex(str15));
            str15 = UrlEncoder.replaceRange(str15, range10, rebuilt9);
            patternMatcherD9 = LinkPatterns.bkzSlugUrl2053.matcher(str15);
        }
        PatternMatcher patternMatcherD10 = LinkPatterns.slugUrl2053.matcher(str15);
        String str16 = str15;
        while (true) {
            Matcher loopMatcher = patternMatcherD10.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart10 = loopMatcher.start();
            int iEnd10 = loopMatcher.end();
            StringBuilder rebuilt10 = FormatUtils.concatStrings(StringsKt.substring(str16, new IntRange(0, iStart10 - 1)), EventPersister.wrap(StringsKt.substring(str16, new IntRange(iStart10, iEnd10 - 1))));
            IntRange range11 = new IntRange(iEnd10, StringsKt.getLastIndex(str16));
            str16 = UrlEncoder.replaceRange(str16, range11, rebuilt10);
            patternMatcherD10 = LinkPatterns.slugUrl2053.matcher(str16);
        }
        // The 1923 family, in the same order.
        String strC22 = LinkPatterns.bkzEntryUrl1923.replace(str16, "(bkz: #$1");
        String strC23 = LinkPatterns.bkzShowUrl1923.replace(strC22, "(bkz: #$1");
        String strC24 = LinkPatterns.entryUrl1923.replace(strC23, "(bkz: #$1)");
        String strC25 = LinkPatterns.showUrl1923.replace(strC24, "(bkz: #$1)");
        PatternMatcher patternMatcherD11 = LinkPatterns.bkzSlugUrl1923.matcher(strC25);
        String str17 = strC25;
        while (true) {
            Matcher loopMatcher = patternMatcherD11.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart11 = loopMatcher.start();
            int iEnd11 = loopMatcher.end();
            StringBuilder rebuilt11 = FormatUtils.concatStrings(StringsKt.substring(str17, new IntRange(0, iStart11 - 1)), EventPersister.wrap(StringsKt.substring(str17, new IntRange(iStart11, iEnd11 - 1))));
            IntRange range12 = new IntRange(iEnd11, StringsKt.getLastIndex(str17));
            str17 = UrlEncoder.replaceRange(str17, range12, rebuilt11);
            patternMatcherD11 = LinkPatterns.bkzSlugUrl1923.matcher(str17);
        }
        PatternMatcher patternMatcherD12 = LinkPatterns.slugUrl1923.matcher(str17);
        String str18 = str17;
        while (true) {
            Matcher loopMatcher = patternMatcherD12.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart12 = loopMatcher.start();
            int iEnd12 = loopMatcher.end();
            StringBuilder rebuilt12 = FormatUtils.concatStrings(StringsKt.substring(str18, new IntRange(0, iStart12 - 1)), EventPersister.wrap(StringsKt.substring(str18, new IntRange(iStart12, iEnd12 - 1))));
            IntRange range13 = new IntRange(iEnd12, StringsKt.getLastIndex(str18));
            str18 = UrlEncoder.replaceRange(str18, range13, rebuilt12);
            patternMatcherD12 = LinkPatterns.slugUrl1923.matcher(str18);
        }
        // The 1999 family, in the same order.
        String strC26 = LinkPatterns.bkzEntryUrl1999.replace(str18, "(bkz: #$1");
        String strC27 = LinkPatterns.bkzShowUrl1999.replace(strC26, "(bkz: #$1");
        String strC28 = LinkPatterns.entryUrl1999.replace(strC27, "(bkz: #$1)");
        String strC29 = LinkPatterns.showUrl1999.replace(strC28, "(bkz: #$1)");
        PatternMatcher patternMatcherD13 = LinkPatterns.bkzSlugUrl1999.matcher(strC29);
        String str19 = strC29;
        while (true) {
            Matcher loopMatcher = patternMatcherD13.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart13 = loopMatcher.start();
            int iEnd13 = loopMatcher.end();
            StringBuilder rebuilt13 = FormatUtils.concatStrings(StringsKt.substring(str19, new IntRange(0, iStart13 - 1)), EventPersister.wrap(StringsKt.substring(str19, new IntRange(iStart13, iEnd13 - 1))));
            IntRange range14 = new IntRange(iEnd13, StringsKt.getLastIndex(str19));
            str19 = UrlEncoder.replaceRange(str19, range14, rebuilt13);
            patternMatcherD13 = LinkPatterns.bkzSlugUrl1999.matcher(str19);
        }
        PatternMatcher patternMatcherD14 = LinkPatterns.slugUrl1999.matcher(str19);
        String str20 = str19;
        while (true) {
            Matcher loopMatcher = patternMatcherD14.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart14 = loopMatcher.start();
            int iEnd14 = loopMatcher.end();
            StringBuilder rebuilt14 = FormatUtils.concatStrings(StringsKt.substring(str20, new IntRange(0, iStart14 - 1)), EventPersister.wrap(StringsKt.substring(str20, new IntRange(iStart14, iEnd14 - 1))));
            IntRange range15 = new IntRange(iEnd14, StringsKt.getLastIndex(str20));
            str20 = UrlEncoder.replaceRange(str20, range15, rebuilt14);
            patternMatcherD14 = LinkPatterns.slugUrl1999.matcher(str20);
        }
        // The 1453 family, in the same order.
        String strC30 = LinkPatterns.bkzEntryUrl1453.replace(str20, "(bkz: #$1");
        String strC31 = LinkPatterns.bkzShowUrl1453.replace(strC30, "(bkz: #$1");
        String strC32 = LinkPatterns.entryUrl1453.replace(strC31, "(bkz: #$1)");
        String strC33 = LinkPatterns.showUrl1453.replace(strC32, "(bkz: #$1)");
        PatternMatcher patternMatcherD15 = LinkPatterns.bkzSlugUrl1453.matcher(strC33);
        String str21 = strC33;
        while (true) {
            Matcher loopMatcher = patternMatcherD15.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart15 = loopMatcher.start();
            int iEnd15 = loopMatcher.end();
            StringBuilder rebuilt15 = FormatUtils.concatStrings(StringsKt.substring(str21, new IntRange(0, iStart15 - 1)), EventPersister.wrap(StringsKt.substring(str21, new IntRange(iStart15, iEnd15 - 1))));
            IntRange range16 = new IntRange(iEnd15, StringsKt.getLastIndex(str21));
            str21 = UrlEncoder.replaceRange(str21, range16, rebuilt15);
            patternMatcherD15 = LinkPatterns.bkzSlugUrl1453.matcher(str21);
        }
        PatternMatcher patternMatcherD16 = LinkPatterns.slugUrl1453.matcher(str21);
        String str22 = str21;
        while (true) {
            Matcher loopMatcher = patternMatcherD16.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart16 = loopMatcher.start();
            int iEnd16 = loopMatcher.end();
            StringBuilder rebuilt16 = FormatUtils.concatStrings(StringsKt.substring(str22, new IntRange(0, iStart16 - 1)), EventPersister.wrap(StringsKt.substring(str22, new IntRange(iStart16, iEnd16 - 1))));
            IntRange range17 = new IntRange(iEnd16, StringsKt.getLastIndex(str22));
            str22 = UrlEncoder.replaceRange(str22, range17, rebuilt16);
            patternMatcherD16 = LinkPatterns.slugUrl1453.matcher(str22);
        }
        // The 2099 family, in the same order.
        String strC34 = LinkPatterns.bkzEntryUrl2099.replace(str22, "(bkz: #$1");
        String strC35 = LinkPatterns.bkzShowUrl2099.replace(strC34, "(bkz: #$1");
        String strC36 = LinkPatterns.entryUrl2099.replace(strC35, "(bkz: #$1)");
        String strC37 = LinkPatterns.showUrl2099.replace(strC36, "(bkz: #$1)");
        PatternMatcher patternMatcherD17 = LinkPatterns.bkzSlugUrl2099.matcher(strC37);
        String str23 = strC37;
        while (true) {
            Matcher loopMatcher = patternMatcherD17.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart17 = loopMatcher.start();
            int iEnd17 = loopMatcher.end();
            StringBuilder rebuilt17 = FormatUtils.concatStrings(StringsKt.substring(str23, new IntRange(0, iStart17 - 1)), EventPersister.wrap(StringsKt.substring(str23, new IntRange(iStart17, iEnd17 - 1))));
            IntRange range18 = new IntRange(iEnd17, StringsKt.getLastIndex(str23));
            str23 = UrlEncoder.replaceRange(str23, range18, rebuilt17);
            patternMatcherD17 = LinkPatterns.bkzSlugUrl2099.matcher(str23);
        }
        PatternMatcher patternMatcherD18 = LinkPatterns.slugUrl2099.matcher(str23);
        String str24 = str23;
        while (true) {
            Matcher loopMatcher = patternMatcherD18.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart18 = loopMatcher.start();
            int iEnd18 = loopMatcher.end();
            StringBuilder rebuilt18 = FormatUtils.concatStrings(StringsKt.substring(str24, new IntRange(0, iStart18 - 1)), EventPersister.wrap(StringsKt.substring(str24, new IntRange(iStart18, iEnd18 - 1))));
            IntRange range19 = new IntRange(iEnd18, StringsKt.getLastIndex(str24));
            str24 = UrlEncoder.replaceRange(str24, range19, rebuilt18);
            patternMatcherD18 = LinkPatterns.slugUrl2099.matcher(str24);
        }
        // The 111 family, in the same order.
        String strC38 = LinkPatterns.bkzEntryUrl111.replace(str24, "(bkz: #$1");
        String strC39 = LinkPatterns.bkzShowUrl111.replace(strC38, "(bkz: #$1");
        String strC40 = LinkPatterns.entryUrl111.replace(strC39, "(bkz: #$1)");
        String strC41 = LinkPatterns.showUrl111.replace(strC40, "(bkz: #$1)");
        PatternMatcher patternMatcherD19 = LinkPatterns.bkzSlugUrl111.matcher(strC41);
        String str25 = strC41;
        while (true) {
            Matcher loopMatcher = patternMatcherD19.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart19 = loopMatcher.start();
            int iEnd19 = loopMatcher.end();
            StringBuilder rebuilt19 = FormatUtils.concatStrings(StringsKt.substring(str25, new IntRange(0, iStart19 - 1)), EventPersister.wrap(StringsKt.substring(str25, new IntRange(iStart19, iEnd19 - 1))));
            IntRange range20 = new IntRange(iEnd19, StringsKt.getLastIndex(str25));
            str25 = UrlEncoder.replaceRange(str25, range20, rebuilt19);
            patternMatcherD19 = LinkPatterns.bkzSlugUrl111.matcher(str25);
        }
        PatternMatcher patternMatcherD20 = LinkPatterns.slugUrl111.matcher(str25);
        String str26 = str25;
        while (true) {
            Matcher loopMatcher = patternMatcherD20.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart20 = loopMatcher.start();
            int iEnd20 = loopMatcher.end();
            StringBuilder rebuilt20 = FormatUtils.concatStrings(StringsKt.substring(str26, new IntRange(0, iStart20 - 1)), EventPersister.wrap(StringsKt.substring(str26, new IntRange(iStart20, iEnd20 - 1))));
            IntRange range21 = new IntRange(iEnd20, StringsKt.getLastIndex(str26));
            str26 = UrlEncoder.replaceRange(str26, range21, rebuilt20);
            patternMatcherD20 = LinkPatterns.slugUrl111.matcher(str26);
        }
        // The 1111 family is the last in the chain. Its slug loop both finishes the rewriting and
        // returns the method's result.
        String strC42 = LinkPatterns.bkzEntryUrl1111.replace(str26, "(bkz: #$1");
        String strC43 = LinkPatterns.bkzShowUrl1111.replace(strC42, "(bkz: #$1");
        String strC44 = LinkPatterns.entryUrl1111.replace(strC43, "(bkz: #$1)");
        String strC45 = LinkPatterns.showUrl1111.replace(strC44, "(bkz: #$1)");
        PatternMatcher patternMatcherD21 = LinkPatterns.bkzSlugUrl1111.matcher(strC45);
        String str27 = strC45;
        while (true) {
            Matcher loopMatcher = patternMatcherD21.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart21 = loopMatcher.start();
            int iEnd21 = loopMatcher.end();
            StringBuilder rebuilt21 = FormatUtils.concatStrings(StringsKt.substring(str27, new IntRange(0, iStart21 - 1)), EventPersister.wrap(StringsKt.substring(str27, new IntRange(iStart21, iEnd21 - 1))));
            IntRange range22 = new IntRange(iEnd21, StringsKt.getLastIndex(str27));
            str27 = UrlEncoder.replaceRange(str27, range22, rebuilt21);
            patternMatcherD21 = LinkPatterns.bkzSlugUrl1111.matcher(str27);
        }
        PatternMatcher patternMatcherD22 = LinkPatterns.slugUrl1111.matcher(str27);
        while (true) {
            Matcher loopMatcher = patternMatcherD22.matcher;
            if (!loopMatcher.find()) {
                // Returning here only once slugUrl1111 has no match left makes this the single
                // exit of normalizeContent.
                return str27;
            }
            int iStart22 = loopMatcher.start();
            int iEnd22 = loopMatcher.end();
            StringBuilder rebuilt22 = FormatUtils.concatStrings(StringsKt.substring(str27, new IntRange(0, iStart22 - 1)), EventPersister.wrap(StringsKt.substring(str27, new IntRange(iStart22, iEnd22 - 1))));
            IntRange range23 = new IntRange(iEnd22, StringsKt.getLastIndex(str27));
            // This reuses str27 rather than a new variable, so the returned value is the text
            // after the last rewrite.
            str27 = UrlEncoder.replaceRange(str27, range23, rebuilt22);
            patternMatcherD22 = LinkPatterns.slugUrl1111.matcher(str27);
        }
    }

    /**
     * Callers that omit arguments pass a mask in i to pick defaults. The content is first
     * normalized, then consumed token by token: the plain text before each token is appended, and
     * the rule for that token parses from the token onward and reports how much it consumed. Rule
     * objects are created on every call. The only LinkRule receives the edit response, and the
     * three URL linkifiers share the list and flag.
     */
    public static SpannableStringBuilder buildSpannedContent(EntryTextHelper helper, String str, EditEntryContentResponse editEntryContentResponse, Long l, boolean z, ArrayList arrayList, int i) {
        // Bits of the mask select the default value for each optional argument.
        EditEntryContentResponse editEntryContentResponse2 = (i & 2) != 0 ? null : editEntryContentResponse;
        // With bit 4 set the Long becomes 0, so a later failure report then carries "0".
        Long lValueOf = (i & 4) != 0 ? Long.valueOf(0L) : l;
        boolean z2 = (i & 8) != 0 ? false : z;
        // With bit 16 set, LinkRule and every UrlLinkifier receive a null list.
        ArrayList arrayList2 = (i & 16) != 0 ? null : arrayList;
        try {
            // Only the exact empty string takes this early exit. Input of only whitespace goes on,
            // is trimmed to "" by normalizeContent, and then skips the loop because iLastIndex is
            // -1.
            if (str.equals("")) {
                return new SpannableStringBuilder();
            }
            String strA = normalizeContent(str);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // One LinkRule serves every "[" token in this call. Its external flag and children
            // list are set once here.
            LinkRule linkRule = new LinkRule();
            linkRule.external = z2;
            linkRule.children = arrayList2;
            Pair pair = new Pair("[", linkRule);
            // Three separate linkifiers are built for the three schemes, all given the same list
            // and flag.
            UrlLinkifier urlLinkifier = new UrlLinkifier(arrayList2, z2);
            Pair pair2 = new Pair("http://", urlLinkifier);
            UrlLinkifier urlLinkifier2 = new UrlLinkifier(arrayList2, z2);
            Pair pair3 = new Pair("https://", urlLinkifier2);
            UrlLinkifier urlLinkifier3 = new UrlLinkifier(arrayList2, z2);
            Pair pair4 = new Pair("ftp://", urlLinkifier3);
            ReferenceRule referenceRule = new ReferenceRule(4);
            Pair pair5 = new Pair("(", referenceRule);
            ReferenceRule referenceRule2 = new ReferenceRule(0);
            Pair pair6 = new Pair("#", referenceRule2);
            ReferenceRule referenceRule3 = new ReferenceRule(5);
            Pair pair7 = new Pair("`", referenceRule3);
            ReferenceRule referenceRule4 = new ReferenceRule(1);
            Pair pair8 = new Pair("?", referenceRule4);
            ReferenceRule referenceRule5 = new ReferenceRule(2);
            // Maps each start token to the rule that parses from it. The keys are exactly the nine
            // strings in the list below.
            Map mapF = MapsKt.mapOf(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, new Pair("\n", referenceRule5));
            // findAnyOf searches for these strings. Because each one is also a map key, the lookup
            // on the token found always returns a rule.
            List listListOf = CollectionsKt.listOf((Object[]) new String[]{"[", "http://", "https://", "ftp://", "(", "#", "`", "?", "\n"});
            // Computed once from the normalized text. The loop runs while the cursor i2 is still
            // inside that text.
            int iLastIndex = StringsKt.getLastIndex(strA);
            int i2 = 0;
            while (i2 <= iLastIndex) {
                Pair pairIndexOfAny = StringsKt.findAnyOf(strA, (Collection) listListOf, i2, false);
                // No token remains at or after i2, so the rest of the text goes in as plain text
                // and the builder is returned at once.
                if (pairIndexOfAny == null) {
                    spannableStringBuilder.append((CharSequence) StringsKt.substring(strA, new IntRange(i2, StringsKt.getLastIndex(strA))));
                    return spannableStringBuilder;
                }
                // pairIndexOfAny.getFirst() is the index of the earliest token, getSecond() the token.
                // The plain text before it is appended only when non-empty, so no zero-length
                // pieces are added. For "ab#c" the token is found at 2: "ab" is appended and the
                // "#" rule receives "#c".
                int iIntValue = ((Number) pairIndexOfAny.getFirst()).intValue() - 1;
                String strSubstring = StringsKt.substring(strA, new IntRange(i2, iIntValue));
                SpannableString spannableString = new SpannableString(strSubstring);
                if (spannableString.length() > 0) {
                    spannableStringBuilder.append((CharSequence) spannableString);
                }
                // The rule receives all of the text from the token to the end, and its reported
                // length decides how much of that it consumed.
                String strSubstring2 = StringsKt.substring(strA, new IntRange(((Number) pairIndexOfAny.getFirst()).intValue(), StringsKt.getLastIndex(strA)));
                InlineRule inlineRule = (InlineRule) mapF.get(pairIndexOfAny.getSecond());
                // The edit response is copied onto the LinkRule before each parse, so every "["
                // token in this call sees the same response, or null when bit 2 was set.
                if (inlineRule != null && (inlineRule instanceof LinkRule)) {
                    ((LinkRule) inlineRule).editContent = editEntryContentResponse2;
                }
                if (inlineRule != null) {
                    // The rule returns a span that is appended as it is, and a length counted from
                    // the token's index.
                    DialogBuilder dialogBuilderParse = inlineRule.parse(strSubstring2);
                    spannableStringBuilder.append((SpannableString) dialogBuilderParse.span);
                    // The cursor moves to the token index plus the consumed length. For "ab#c", if
                    // the "#" rule reports 2, i2 becomes 2 + 2 = 4 and the loop ends. A rule
                    // reporting 0 would leave the cursor on the same token, which would then be
                    // found again.
                    i2 = ((Number) pairIndexOfAny.getFirst()).intValue() + dialogBuilderParse.length;
                }
            }
            // Reached when the last rule consumed text up to or past the last index, so nothing is
            // left to append.
            return spannableStringBuilder;
        } catch (Exception e) {
            // The report carries only the text form of lValueOf as its message; the caught
            // exception goes to printStackTrace instead.
            FirebaseCrashlytics.getInstance().recordException(new Exception(String.valueOf(lValueOf)));
            e.printStackTrace();
            // Any failure in normalization or parsing falls back to the raw, unnormalized input,
            // so the caller still gets displayable text with no spans.
            return new SpannableStringBuilder(str);
        }
    }
}
