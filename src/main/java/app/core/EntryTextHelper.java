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

/**
 * Holds no per-instance state, so the three instances below behave the same.
 */
public final class EntryTextHelper implements GlideComponentFactory, SsoTokenSource, BufferWrapper, TimeSource, ListCleaner, ResponseConverter, CacheClearer {
    /**
     * Static, so INSTANCE, DEFAULT and SHARED all share it; obtainInstance fills it once.
     */
    public static FragmentInstance cachedFragmentInstance;
    public static final EntryTextHelper INSTANCE = new EntryTextHelper();
    public static final EntryTextHelper DEFAULT = new EntryTextHelper();
    public static final EntryTextHelper SHARED = new EntryTextHelper();

    /**
     * Returns null when thickness is 0, negative or NaN, so callers must treat null as "draw no
     * stroke". Otherwise it returns an anti-aliased stroke paint of that width and color.
     */
    public static final Paint createStrokePaint(float thickness, int color) {
        int overlayConstant = CropOverlayView.K;
        if (thickness > 0) {
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(thickness);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            return paint;
        }
        return null;
    }

    /**
     * Prepares entry text for formatContent and returns a new string. It trims the text and
     * collapses breaks and space runs. It lower-cases everything outside links and cuts each link
     * down to address plus path. Finally it rewrites the reference forms into "(bkz: #...)" form.
     */
    public static String normalizeContent(String str) {
        String content = InputUtils.trim(str).toString();
        // The trimmed text is encoded with ContentCharsets.DEFAULT and decoded as UTF-8 before the
        // removable pattern is stripped, so every later pattern runs on the re-decoded characters.
        String stripped = LinkPatterns.removable.replace("", new String(content.getBytes(ContentCharsets.DEFAULT), Charset.forName("UTF-8")));
        // Paragraph breaks become "\n\n" before single line breaks are handled, and space runs are
        // collapsed to one space after both.
        String paragraphs = LinkPatterns.paragraphBreak.replace("\n\n", stripped);
        String lines = LinkPatterns.lineBreak.replace("\n", paragraphs);
        String replace = TextReplacer.replace(LinkPatterns.spaceRun.replace(" ", lines), "\\xAD", "-");
        PatternMatcher urlMatcher = LinkPatterns.genericUrl.match(replace);
        String str4 = replace;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i2 = 0;
        // Text between links is lower-cased; each link is reduced to its address and path.
        while (true) {
            Matcher matcher = urlMatcher.matcher;
            // find(i2) resets the matcher and searches from i2, the end of the previous link. Each
            // link is therefore handled once, and no text between links is skipped.
            if (!matcher.find(i2)) {
                break;
            }
            int start = matcher.start();
            int end = matcher.end();
            // The range is inclusive, i2 to start - 1, so it is empty when a link begins right
            // where the previous one ended. Only text between links is lower-cased; links keep
            // their case.
            spannableStringBuilder.append(InputUtils.substring(str4, new TimeWheel(i2, start - 1, 1)).toLowerCase(new Locale("tr-TR")));
            String strB = urlMatcher.group("addr");
            // A missing group counts as empty, so a link with no path keeps just its address. With
            // addr "example.com" and pathAndQuery "/Abc?x=1" the output is "example.com/Abc?x=1".
            if (strB == null) {
                strB = "";
            }
            String strC = urlMatcher.group("pathAndQuery");
            if (strC == null) {
                strC = "";
            }
            spannableStringBuilder.append(strB.concat(strC));
            i2 = end;
        }
        // Text after the last link is lower-cased the same way. When there were no links at all,
        // this is the whole string.
        SpannableStringBuilder spannableStringBuilderAppend2 = spannableStringBuilder.append(InputUtils.substring(str4, new TimeWheel(i2, InputUtils.lastIndex(str4), 1)).toLowerCase(new Locale("tr-TR")));
        String str5 = spannableStringBuilderAppend2.toString();
        // Eleven numbered groups follow, each run on the output of the one before. In each group
        // the open patterns are rewritten to "(bkz: #$1" and the close patterns to "(bkz: #$1)",
        // where $1 is the first capture group of the pattern being replaced. Then both wrap
        // patterns are rewritten until they stop matching. Moving a step changes what text every
        // later pattern sees.
        String strC2 = LinkPatterns.entryRefOpen1a.replace("(bkz: #$1", str5);
        String strC3 = LinkPatterns.entryRefOpen1b.replace("(bkz: #$1", strC2);
        String strC4 = LinkPatterns.entryRefClose1a.replace("(bkz: #$1)", strC3);
        String strC5 = LinkPatterns.entryRefClose1b.replace("(bkz: #$1)", strC4);
        // Each pass rewrites the first match and rescans the updated text.
        PatternMatcher patternMatcherD = LinkPatterns.entryRefWrap1a.match(strC5);
        // This loop restarts its search at index 0 after every rewrite, so it ends only once
        // entryRefWrap1a matches nowhere in the text. Whatever EventPersister.wrap returns must
        // not match that pattern again, or the method never returns. The same holds for every wrap
        // loop below.
        String str7 = strC5;
        while (true) {
            Matcher loopMatcher = patternMatcherD.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart = loopMatcher.start();
            int iEnd = loopMatcher.end();
            // rebuilt is the text before the match followed by the wrapped match. For a match at
            // index 0 the prefix range is 0..-1 and comes out empty.
            StringBuilder rebuilt = FormatUtils.concatStrings(InputUtils.substring(str7, new TimeWheel(0, iStart - 1, 1)), EventPersister.wrap(InputUtils.substring(str7, new TimeWheel(iStart, iEnd - 1, 1))));
            int iLastIndex2 = InputUtils.lastIndex(str7);
            TimeWheel range2 = new TimeWheel(iEnd, iLastIndex2, 1);
            str7 = UrlEncoder.replaceRange(str7, range2, rebuilt);
            patternMatcherD = LinkPatterns.entryRefWrap1a.match(str7);
        }
        PatternMatcher patternMatcherD2 = LinkPatterns.entryRefWrap1b.match(str7);
        String str8 = str7;
        while (true) {
            Matcher loopMatcher = patternMatcherD2.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart2 = loopMatcher.start();
            int iEnd2 = loopMatcher.end();
            StringBuilder rebuilt2 = FormatUtils.concatStrings(InputUtils.substring(str8, new TimeWheel(0, iStart2 - 1, 1)), EventPersister.wrap(InputUtils.substring(str8, new TimeWheel(iStart2, iEnd2 - 1, 1))));
            TimeWheel range3 = new TimeWheel(iEnd2, InputUtils.lastIndex(str8), 1);
            str8 = UrlEncoder.replaceRange(str8, range3, rebuilt2);
            patternMatcherD2 = LinkPatterns.entryRefWrap1b.match(str8);
        }
        String strC6 = LinkPatterns.entryRefOpen2a.replace("(bkz: #$1", str8);
        String strC7 = LinkPatterns.entryRefOpen2b.replace("(bkz: #$1", strC6);
        String strC8 = LinkPatterns.entryRefClose2a.replace("(bkz: #$1)", strC7);
        String strC9 = LinkPatterns.entryRefClose2b.replace("(bkz: #$1)", strC8);
        PatternMatcher patternMatcherD3 = LinkPatterns.entryRefWrap2a.match(strC9);
        String str9 = strC9;
        while (true) {
            Matcher loopMatcher = patternMatcherD3.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart3 = loopMatcher.start();
            int iEnd3 = loopMatcher.end();
            StringBuilder rebuilt3 = FormatUtils.concatStrings(InputUtils.substring(str9, new TimeWheel(0, iStart3 - 1, 1)), EventPersister.wrap(InputUtils.substring(str9, new TimeWheel(iStart3, iEnd3 - 1, 1))));
            TimeWheel range4 = new TimeWheel(iEnd3, InputUtils.lastIndex(str9), 1);
            str9 = UrlEncoder.replaceRange(str9, range4, rebuilt3);
            patternMatcherD3 = LinkPatterns.entryRefWrap2a.match(str9);
        }
        PatternMatcher patternMatcherD4 = LinkPatterns.entryRefWrap2b.match(str9);
        String str10 = str9;
        while (true) {
            Matcher loopMatcher = patternMatcherD4.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart4 = loopMatcher.start();
            int iEnd4 = loopMatcher.end();
            StringBuilder rebuilt4 = FormatUtils.concatStrings(InputUtils.substring(str10, new TimeWheel(0, iStart4 - 1, 1)), EventPersister.wrap(InputUtils.substring(str10, new TimeWheel(iStart4, iEnd4 - 1, 1))));
            TimeWheel range5 = new TimeWheel(iEnd4, InputUtils.lastIndex(str10), 1);
            str10 = UrlEncoder.replaceRange(str10, range5, rebuilt4);
            patternMatcherD4 = LinkPatterns.entryRefWrap2b.match(str10);
        }
        String strC10 = LinkPatterns.entryRefOpen3a.replace("(bkz: #$1", str10);
        String strC11 = LinkPatterns.entryRefOpen3b.replace("(bkz: #$1", strC10);
        String strC12 = LinkPatterns.entryRefClose3a.replace("(bkz: #$1)", strC11);
        String strC13 = LinkPatterns.entryRefClose3b.replace("(bkz: #$1)", strC12);
        PatternMatcher patternMatcherD5 = LinkPatterns.entryRefWrap3a.match(strC13);
        String str11 = strC13;
        while (true) {
            Matcher loopMatcher = patternMatcherD5.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart5 = loopMatcher.start();
            int iEnd5 = loopMatcher.end();
            StringBuilder rebuilt5 = FormatUtils.concatStrings(InputUtils.substring(str11, new TimeWheel(0, iStart5 - 1, 1)), EventPersister.wrap(InputUtils.substring(str11, new TimeWheel(iStart5, iEnd5 - 1, 1))));
            TimeWheel range6 = new TimeWheel(iEnd5, InputUtils.lastIndex(str11), 1);
            str11 = UrlEncoder.replaceRange(str11, range6, rebuilt5);
            patternMatcherD5 = LinkPatterns.entryRefWrap3a.match(str11);
        }
        PatternMatcher patternMatcherD6 = LinkPatterns.entryRefWrap3b.match(str11);
        String str12 = str11;
        while (true) {
            Matcher loopMatcher = patternMatcherD6.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart6 = loopMatcher.start();
            int iEnd6 = loopMatcher.end();
            StringBuilder rebuilt6 = FormatUtils.concatStrings(InputUtils.substring(str12, new TimeWheel(0, iStart6 - 1, 1)), EventPersister.wrap(InputUtils.substring(str12, new TimeWheel(iStart6, iEnd6 - 1, 1))));
            TimeWheel range7 = new TimeWheel(iEnd6, InputUtils.lastIndex(str12), 1);
            str12 = UrlEncoder.replaceRange(str12, range7, rebuilt6);
            patternMatcherD6 = LinkPatterns.entryRefWrap3b.match(str12);
        }
        String strC14 = LinkPatterns.entryRefOpen4a.replace("(bkz: #$1", str12);
        String strC15 = LinkPatterns.entryRefOpen4b.replace("(bkz: #$1", strC14);
        String strC16 = LinkPatterns.entryRefClose4a.replace("(bkz: #$1)", strC15);
        String strC17 = LinkPatterns.entryRefClose4b.replace("(bkz: #$1)", strC16);
        PatternMatcher patternMatcherD7 = LinkPatterns.entryRefWrap4a.match(strC17);
        String str13 = strC17;
        while (true) {
            Matcher loopMatcher = patternMatcherD7.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart7 = loopMatcher.start();
            int iEnd7 = loopMatcher.end();
            StringBuilder rebuilt7 = FormatUtils.concatStrings(InputUtils.substring(str13, new TimeWheel(0, iStart7 - 1, 1)), EventPersister.wrap(InputUtils.substring(str13, new TimeWheel(iStart7, iEnd7 - 1, 1))));
            TimeWheel range8 = new TimeWheel(iEnd7, InputUtils.lastIndex(str13), 1);
            str13 = UrlEncoder.replaceRange(str13, range8, rebuilt7);
            patternMatcherD7 = LinkPatterns.entryRefWrap4a.match(str13);
        }
        PatternMatcher patternMatcherD8 = LinkPatterns.entryRefWrap4b.match(str13);
        String str14 = str13;
        while (true) {
            Matcher loopMatcher = patternMatcherD8.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart8 = loopMatcher.start();
            int iEnd8 = loopMatcher.end();
            StringBuilder rebuilt8 = FormatUtils.concatStrings(InputUtils.substring(str14, new TimeWheel(0, iStart8 - 1, 1)), EventPersister.wrap(InputUtils.substring(str14, new TimeWheel(iStart8, iEnd8 - 1, 1))));
            TimeWheel range9 = new TimeWheel(iEnd8, InputUtils.lastIndex(str14), 1);
            str14 = UrlEncoder.replaceRange(str14, range9, rebuilt8);
            patternMatcherD8 = LinkPatterns.entryRefWrap4b.match(str14);
        }
        String strC18 = LinkPatterns.entryRefOpen5a.replace("(bkz: #$1", str14);
        String strC19 = LinkPatterns.entryRefOpen5b.replace("(bkz: #$1", strC18);
        String strC20 = LinkPatterns.entryRefClose5a.replace("(bkz: #$1)", strC19);
        String strC21 = LinkPatterns.entryRefClose5b.replace("(bkz: #$1)", strC20);
        PatternMatcher patternMatcherD9 = LinkPatterns.entryRefWrap5a.match(strC21);
        String str15 = strC21;
        while (true) {
            Matcher loopMatcher = patternMatcherD9.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart9 = loopMatcher.start();
            int iEnd9 = loopMatcher.end();
            StringBuilder rebuilt9 = FormatUtils.concatStrings(InputUtils.substring(str15, new TimeWheel(0, iStart9 - 1, 1)), EventPersister.wrap(InputUtils.substring(str15, new TimeWheel(iStart9, iEnd9 - 1, 1))));
            TimeWheel range10 = new TimeWheel(iEnd9, InputUtils.lastIndex(str15), 1);
            str15 = UrlEncoder.replaceRange(str15, range10, rebuilt9);
            patternMatcherD9 = LinkPatterns.entryRefWrap5a.match(str15);
        }
        PatternMatcher patternMatcherD10 = LinkPatterns.entryRefWrap5b.match(str15);
        String str16 = str15;
        while (true) {
            Matcher loopMatcher = patternMatcherD10.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart10 = loopMatcher.start();
            int iEnd10 = loopMatcher.end();
            StringBuilder rebuilt10 = FormatUtils.concatStrings(InputUtils.substring(str16, new TimeWheel(0, iStart10 - 1, 1)), EventPersister.wrap(InputUtils.substring(str16, new TimeWheel(iStart10, iEnd10 - 1, 1))));
            TimeWheel range11 = new TimeWheel(iEnd10, InputUtils.lastIndex(str16), 1);
            str16 = UrlEncoder.replaceRange(str16, range11, rebuilt10);
            patternMatcherD10 = LinkPatterns.entryRefWrap5b.match(str16);
        }
        String strC22 = LinkPatterns.entryRefOpen6a.replace("(bkz: #$1", str16);
        String strC23 = LinkPatterns.entryRefClose3b.replace("(bkz: #$1", strC22);
        String strC24 = LinkPatterns.entryRefClose6a.replace("(bkz: #$1)", strC23);
        String strC25 = LinkPatterns.entryRefClose6b.replace("(bkz: #$1)", strC24);
        PatternMatcher patternMatcherD11 = LinkPatterns.entryRefWrap6a.match(strC25);
        String str17 = strC25;
        while (true) {
            Matcher loopMatcher = patternMatcherD11.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart11 = loopMatcher.start();
            int iEnd11 = loopMatcher.end();
            StringBuilder rebuilt11 = FormatUtils.concatStrings(InputUtils.substring(str17, new TimeWheel(0, iStart11 - 1, 1)), EventPersister.wrap(InputUtils.substring(str17, new TimeWheel(iStart11, iEnd11 - 1, 1))));
            TimeWheel range12 = new TimeWheel(iEnd11, InputUtils.lastIndex(str17), 1);
            str17 = UrlEncoder.replaceRange(str17, range12, rebuilt11);
            patternMatcherD11 = LinkPatterns.entryRefWrap6a.match(str17);
        }
        PatternMatcher patternMatcherD12 = LinkPatterns.entryRefWrap6b.match(str17);
        String str18 = str17;
        while (true) {
            Matcher loopMatcher = patternMatcherD12.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart12 = loopMatcher.start();
            int iEnd12 = loopMatcher.end();
            StringBuilder rebuilt12 = FormatUtils.concatStrings(InputUtils.substring(str18, new TimeWheel(0, iStart12 - 1, 1)), EventPersister.wrap(InputUtils.substring(str18, new TimeWheel(iStart12, iEnd12 - 1, 1))));
            TimeWheel range13 = new TimeWheel(iEnd12, InputUtils.lastIndex(str18), 1);
            str18 = UrlEncoder.replaceRange(str18, range13, rebuilt12);
            patternMatcherD12 = LinkPatterns.entryRefWrap6b.match(str18);
        }
        String strC26 = LinkPatterns.entryRefOpen7a.replace("(bkz: #$1", str18);
        String strC27 = LinkPatterns.entryRefOpen7b.replace("(bkz: #$1", strC26);
        String strC28 = LinkPatterns.entryRefClose7a.replace("(bkz: #$1)", strC27);
        String strC29 = LinkPatterns.entryRefClose7b.replace("(bkz: #$1)", strC28);
        PatternMatcher patternMatcherD13 = LinkPatterns.entryRefWrap7a.match(strC29);
        String str19 = strC29;
        while (true) {
            Matcher loopMatcher = patternMatcherD13.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart13 = loopMatcher.start();
            int iEnd13 = loopMatcher.end();
            StringBuilder rebuilt13 = FormatUtils.concatStrings(InputUtils.substring(str19, new TimeWheel(0, iStart13 - 1, 1)), EventPersister.wrap(InputUtils.substring(str19, new TimeWheel(iStart13, iEnd13 - 1, 1))));
            TimeWheel range14 = new TimeWheel(iEnd13, InputUtils.lastIndex(str19), 1);
            str19 = UrlEncoder.replaceRange(str19, range14, rebuilt13);
            patternMatcherD13 = LinkPatterns.entryRefWrap7a.match(str19);
        }
        PatternMatcher patternMatcherD14 = LinkPatterns.entryRefWrap7b.match(str19);
        String str20 = str19;
        while (true) {
            Matcher loopMatcher = patternMatcherD14.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart14 = loopMatcher.start();
            int iEnd14 = loopMatcher.end();
            StringBuilder rebuilt14 = FormatUtils.concatStrings(InputUtils.substring(str20, new TimeWheel(0, iStart14 - 1, 1)), EventPersister.wrap(InputUtils.substring(str20, new TimeWheel(iStart14, iEnd14 - 1, 1))));
            TimeWheel range15 = new TimeWheel(iEnd14, InputUtils.lastIndex(str20), 1);
            str20 = UrlEncoder.replaceRange(str20, range15, rebuilt14);
            patternMatcherD14 = LinkPatterns.entryRefWrap7b.match(str20);
        }
        String strC30 = LinkPatterns.entryRefOpen8a.replace("(bkz: #$1", str20);
        String strC31 = LinkPatterns.entryRefOpen8b.replace("(bkz: #$1", strC30);
        String strC32 = LinkPatterns.entryRefClose8a.replace("(bkz: #$1)", strC31);
        String strC33 = LinkPatterns.entryRefClose8b.replace("(bkz: #$1)", strC32);
        PatternMatcher patternMatcherD15 = LinkPatterns.entryRefWrap8a.match(strC33);
        String str21 = strC33;
        while (true) {
            Matcher loopMatcher = patternMatcherD15.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart15 = loopMatcher.start();
            int iEnd15 = loopMatcher.end();
            StringBuilder rebuilt15 = FormatUtils.concatStrings(InputUtils.substring(str21, new TimeWheel(0, iStart15 - 1, 1)), EventPersister.wrap(InputUtils.substring(str21, new TimeWheel(iStart15, iEnd15 - 1, 1))));
            TimeWheel range16 = new TimeWheel(iEnd15, InputUtils.lastIndex(str21), 1);
            str21 = UrlEncoder.replaceRange(str21, range16, rebuilt15);
            patternMatcherD15 = LinkPatterns.entryRefWrap8a.match(str21);
        }
        PatternMatcher patternMatcherD16 = LinkPatterns.entryRefWrap8b.match(str21);
        String str22 = str21;
        while (true) {
            Matcher loopMatcher = patternMatcherD16.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart16 = loopMatcher.start();
            int iEnd16 = loopMatcher.end();
            StringBuilder rebuilt16 = FormatUtils.concatStrings(InputUtils.substring(str22, new TimeWheel(0, iStart16 - 1, 1)), EventPersister.wrap(InputUtils.substring(str22, new TimeWheel(iStart16, iEnd16 - 1, 1))));
            TimeWheel range17 = new TimeWheel(iEnd16, InputUtils.lastIndex(str22), 1);
            str22 = UrlEncoder.replaceRange(str22, range17, rebuilt16);
            patternMatcherD16 = LinkPatterns.entryRefWrap8b.match(str22);
        }
        String strC34 = LinkPatterns.entryRefOpen9a.replace("(bkz: #$1", str22);
        String strC35 = LinkPatterns.entryRefOpen9b.replace("(bkz: #$1", strC34);
        String strC36 = LinkPatterns.entryRefClose9a.replace("(bkz: #$1)", strC35);
        String strC37 = LinkPatterns.entryRefClose9b.replace("(bkz: #$1)", strC36);
        PatternMatcher patternMatcherD17 = LinkPatterns.entryRefWrap9a.match(strC37);
        String str23 = strC37;
        while (true) {
            Matcher loopMatcher = patternMatcherD17.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart17 = loopMatcher.start();
            int iEnd17 = loopMatcher.end();
            StringBuilder rebuilt17 = FormatUtils.concatStrings(InputUtils.substring(str23, new TimeWheel(0, iStart17 - 1, 1)), EventPersister.wrap(InputUtils.substring(str23, new TimeWheel(iStart17, iEnd17 - 1, 1))));
            TimeWheel range18 = new TimeWheel(iEnd17, InputUtils.lastIndex(str23), 1);
            str23 = UrlEncoder.replaceRange(str23, range18, rebuilt17);
            patternMatcherD17 = LinkPatterns.entryRefWrap9a.match(str23);
        }
        PatternMatcher patternMatcherD18 = LinkPatterns.entryRefWrap9b.match(str23);
        String str24 = str23;
        while (true) {
            Matcher loopMatcher = patternMatcherD18.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart18 = loopMatcher.start();
            int iEnd18 = loopMatcher.end();
            StringBuilder rebuilt18 = FormatUtils.concatStrings(InputUtils.substring(str24, new TimeWheel(0, iStart18 - 1, 1)), EventPersister.wrap(InputUtils.substring(str24, new TimeWheel(iStart18, iEnd18 - 1, 1))));
            TimeWheel range19 = new TimeWheel(iEnd18, InputUtils.lastIndex(str24), 1);
            str24 = UrlEncoder.replaceRange(str24, range19, rebuilt18);
            patternMatcherD18 = LinkPatterns.entryRefWrap9b.match(str24);
        }
        String strC38 = LinkPatterns.entryRefOpen10a.replace("(bkz: #$1", str24);
        String strC39 = LinkPatterns.entryRefOpen10b.replace("(bkz: #$1", strC38);
        String strC40 = LinkPatterns.entryRefClose10a.replace("(bkz: #$1)", strC39);
        String strC41 = LinkPatterns.entryRefClose10b.replace("(bkz: #$1)", strC40);
        PatternMatcher patternMatcherD19 = LinkPatterns.entryRefWrap10a.match(strC41);
        String str25 = strC41;
        while (true) {
            Matcher loopMatcher = patternMatcherD19.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart19 = loopMatcher.start();
            int iEnd19 = loopMatcher.end();
            StringBuilder rebuilt19 = FormatUtils.concatStrings(InputUtils.substring(str25, new TimeWheel(0, iStart19 - 1, 1)), EventPersister.wrap(InputUtils.substring(str25, new TimeWheel(iStart19, iEnd19 - 1, 1))));
            TimeWheel range20 = new TimeWheel(iEnd19, InputUtils.lastIndex(str25), 1);
            str25 = UrlEncoder.replaceRange(str25, range20, rebuilt19);
            patternMatcherD19 = LinkPatterns.entryRefWrap10a.match(str25);
        }
        PatternMatcher patternMatcherD20 = LinkPatterns.entryRefWrap10b.match(str25);
        String str26 = str25;
        while (true) {
            Matcher loopMatcher = patternMatcherD20.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart20 = loopMatcher.start();
            int iEnd20 = loopMatcher.end();
            StringBuilder rebuilt20 = FormatUtils.concatStrings(InputUtils.substring(str26, new TimeWheel(0, iStart20 - 1, 1)), EventPersister.wrap(InputUtils.substring(str26, new TimeWheel(iStart20, iEnd20 - 1, 1))));
            TimeWheel range21 = new TimeWheel(iEnd20, InputUtils.lastIndex(str26), 1);
            str26 = UrlEncoder.replaceRange(str26, range21, rebuilt20);
            patternMatcherD20 = LinkPatterns.entryRefWrap10b.match(str26);
        }
        String strC42 = LinkPatterns.entryRefOpen11a.replace("(bkz: #$1", str26);
        String strC43 = LinkPatterns.entryRefOpen11b.replace("(bkz: #$1", strC42);
        String strC44 = LinkPatterns.entryRefClose11a.replace("(bkz: #$1)", strC43);
        String strC45 = LinkPatterns.entryRefClose11b.replace("(bkz: #$1)", strC44);
        PatternMatcher patternMatcherD21 = LinkPatterns.entryRefWrap11a.match(strC45);
        String str27 = strC45;
        while (true) {
            Matcher loopMatcher = patternMatcherD21.matcher;
            if (!loopMatcher.find()) {
                break;
            }
            int iStart21 = loopMatcher.start();
            int iEnd21 = loopMatcher.end();
            StringBuilder rebuilt21 = FormatUtils.concatStrings(InputUtils.substring(str27, new TimeWheel(0, iStart21 - 1, 1)), EventPersister.wrap(InputUtils.substring(str27, new TimeWheel(iStart21, iEnd21 - 1, 1))));
            TimeWheel range22 = new TimeWheel(iEnd21, InputUtils.lastIndex(str27), 1);
            str27 = UrlEncoder.replaceRange(str27, range22, rebuilt21);
            patternMatcherD21 = LinkPatterns.entryRefWrap11a.match(str27);
        }
        PatternMatcher patternMatcherD22 = LinkPatterns.entryRefWrap11b.match(str27);
        // The last wrap loop returns as soon as its pattern stops matching, so str27 is the
        // method's result.
        while (true) {
            Matcher loopMatcher = patternMatcherD22.matcher;
            if (!loopMatcher.find()) {
                return str27;
            }
            int iStart22 = loopMatcher.start();
            int iEnd22 = loopMatcher.end();
            StringBuilder rebuilt22 = FormatUtils.concatStrings(InputUtils.substring(str27, new TimeWheel(0, iStart22 - 1, 1)), EventPersister.wrap(InputUtils.substring(str27, new TimeWheel(iStart22, iEnd22 - 1, 1))));
            TimeWheel range23 = new TimeWheel(iEnd22, InputUtils.lastIndex(str27), 1);
            str27 = UrlEncoder.replaceRange(str27, range23, rebuilt22);
            patternMatcherD22 = LinkPatterns.entryRefWrap11b.match(str27);
        }
    }

    /**
     * Builds the spannable for an entry. It scans for the next trigger token, appends the plain
     * text before it, and lets that token's rule parse and style what follows. Mask bits: 2 gives
     * null edit content, 4 sets l to 0, 8 turns external off, 16 gives a null child list. Bit 1 is
     * never read, so str has no default.
     */
    public static SpannableStringBuilder buildSpannedContent(EntryTextHelper helper, String str, EditEntryContentResponse editEntryContentResponse, Long l, boolean z, ArrayList arrayList, int i) {
        // Bits of the mask select the default value for each optional argument.
        EditEntryContentResponse editEntryContentResponse2 = (i & 2) != 0 ? null : editEntryContentResponse;
        // l is used only in the crash report below.
        Long lValueOf = (i & 4) != 0 ? Long.valueOf(0L) : l;
        boolean z2 = (i & 8) != 0 ? false : z;
        ArrayList arrayList2 = (i & 16) != 0 ? null : arrayList;
        try {
            // An empty string returns an empty builder without running normalizeContent.
            if (str.equals("")) {
                return new SpannableStringBuilder();
            }
            String strA = normalizeContent(str);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            LinkRule linkRule = new LinkRule();
            linkRule.external = z2;
            linkRule.children = arrayList2;
            Pair pair = new Pair("[", linkRule);
            // Each URL scheme gets its own UrlLinkifier, but all of them share the same child list
            // and external flag.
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
            Map mapF = kotlin.collections.a.F(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, new Pair("\n", referenceRule5));
            // This list must hold exactly the keys of mapF. A token found here but missing from
            // the map gives a null rule, i2 is not advanced and the loop never ends.
            List listListOf = CollectionsUtil.listOf((Object[]) new String[]{"[", "http://", "https://", "ftp://", "(", "#", "`", "?", "\n"});
            int iLastIndex = InputUtils.lastIndex(strA);
            int i2 = 0;
            while (i2 <= iLastIndex) {
                Pair pairIndexOfAny = InputUtils.indexOfAny(strA, (Collection) listListOf, i2);
                if (pairIndexOfAny == null) {
                    spannableStringBuilder.append((CharSequence) InputUtils.substring(strA, new TimeWheel(i2, InputUtils.lastIndex(strA), 1)));
                    return spannableStringBuilder;
                }
                // pairIndexOfAny.a is the index of the earliest token and b is the token itself.
                // The plain text before it is appended only when non-empty, so no zero-length
                // pieces are added. For "ab#c" the token is found at 2: "ab" is appended and the
                // "#" rule receives "#c".
                int iIntValue = ((Number) pairIndexOfAny.a).intValue() - 1;
                String strSubstring = InputUtils.substring(strA, new TimeWheel(i2, iIntValue, 1));
                SpannableString spannableString = new SpannableString(strSubstring);
                if (spannableString.length() > 0) {
                    spannableStringBuilder.append((CharSequence) spannableString);
                }
                String strSubstring2 = InputUtils.substring(strA, new TimeWheel(((Number) pairIndexOfAny.a).intValue(), InputUtils.lastIndex(strA), 1));
                InlineRule inlineRule = (InlineRule) mapF.get(pairIndexOfAny.b);
                // A single LinkRule instance serves every "[" token, so its edit content is
                // assigned before each parse rather than at construction.
                if (inlineRule != null && (inlineRule instanceof LinkRule)) {
                    ((LinkRule) inlineRule).editContent = editEntryContentResponse2;
                }
                if (inlineRule != null) {
                    DialogBuilder dialogBuilderParse = inlineRule.parse(strSubstring2);
                    spannableStringBuilder.append((SpannableString) dialogBuilderParse.span);
                    // The next search starts right after the text the rule consumed, so every
                    // rule's parse must report a length of at least 1. A length of 0 would leave
                    // i2 unchanged and parse the same token forever.
                    i2 = ((Number) pairIndexOfAny.a).intValue() + dialogBuilderParse.length;
                }
            }
            return spannableStringBuilder;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(String.valueOf(lValueOf)));
            e.printStackTrace();
            return new SpannableStringBuilder(str);
        }
    }

    /**
     * Queries purchases once the billing library is present and the holder is ready. Returns at
     * once when this class is in SdkGuard.guarded. Every Throwable goes to SdkGuard.markFailed and
     * never reaches the caller.
     */
    public static final void initPurchases(Context context) {
        Set set = SdkGuard.guarded;
        if (set.contains(EntryTextHelper.class)) {
            return;
        }
        try {
            // When the billing Purchase class cannot be found, the method does nothing.
            Class clsFindClass = JsonException.findClass("com.android.billingclient.api.Purchase");
            boolean z = false;
            if (clsFindClass != null) {
                BillingClientHolder billingClientHolder = null;
                AtomicBoolean atomicBoolean = null;
                // Initialization runs under BillingClientHolder.lock so concurrent callers see a
                // single initialize call. The flag is set only after ActionCallback.initialize has
                // returned.
                synchronized (BillingClientHolder.lock) {
                    if (!set.contains(BillingClientHolder.class)) {
                        try {
                            atomicBoolean = BillingClientHolder.initialized;
                        } catch (Throwable th) {
                            SdkGuard.markFailed(BillingClientHolder.class, th);
                        }
                    }
                    if (atomicBoolean.get()) {
                        billingClientHolder = BillingClientHolder.currentInstance();
                    } else {
                        ActionCallback.initialize(context);
                        if (!SdkGuard.guarded.contains(BillingClientHolder.class)) {
                            try {
                                atomicBoolean = BillingClientHolder.initialized;
                            } catch (Throwable th2) {
                                SdkGuard.markFailed(BillingClientHolder.class, th2);
                            }
                        }
                        atomicBoolean.set(true);
                        billingClientHolder = BillingClientHolder.currentInstance();
                    }
                }
                // The query runs only when a holder exists and ActionCallback reports ready.
                // PurchaseTracker.isEnabled then picks queryPurchases or queryFallback.
                if (billingClientHolder != null && ActionCallback.isReady().get()) {
                    z = true;
                }
                if (z) {
                    if (PurchaseTracker.isEnabled()) {
                        billingClientHolder.queryPurchases(new ResultCode(10));
                    } else {
                        billingClientHolder.queryFallback(new ResultCode(11));
                    }
                }
            }
        } catch (Throwable th3) {
            SdkGuard.markFailed(EntryTextHelper.class, th3);
        }
    }

    @Override
    public GlideComponent createGlideComponent(com.bumptech.glide.a aVar, RegistrationListener registrationListener, Marker3 marker3, Context context) {
        return new GlideComponent(aVar, registrationListener, marker3, context);
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Object convert(Object obj) {
        // The whole body is read into memory and returned as a new body with the same content type
        // and length, so the result can still be read after the original is closed. The original
        // is closed in finally, even when draining throws.
        HttpBody httpBody = (HttpBody) obj;
        try {
            Buffer2 buffer2 = new Buffer2();
            httpBody.source().drainTo(buffer2);
            return HttpBody.create(httpBody.contentType(), httpBody.contentLength(), buffer2);
        } finally {
            httpBody.close();
        }
    }

    /**
     * The first call fixes the context. Later calls return the cached instance whatever lVar they
     * pass. A null lVar falls back to AppContext's context.
     */
    public synchronized FragmentInstance obtainInstance(androidx.fragment.app.l lVar) {
        Context context;
        if (lVar == null) {
            context = AppContext.getContext();
        } else {
            context = lVar;
        }
        if (cachedFragmentInstance == null) {
            cachedFragmentInstance = new FragmentInstance(context, AppContext.getConfig());
        }
        return cachedFragmentInstance;
    }

    /**
     * Returns at once when this instance is guarded. Cached entries are passed to
     * PurchaseTracker.restore before ActionCallback's cache map is cleared. The holder's cache is
     * passed as null when BillingClientHolder is guarded or reading it throws.
     */
    public void clearCaches() {
        if (SdkGuard.guarded.contains(this)) {
            return;
        }
        try {
            PurchaseTracker purchaseTrackerInstance = PurchaseTracker.INSTANCE;
            ActionCallback actionCallbackLock = BillingClientHolder.lock;
            ConcurrentHashMap concurrentHashMapCacheMap = ActionCallback.cacheMap();
            Set set = SdkGuard.guarded;
            ConcurrentHashMap concurrentHashMap = null;
            if (!set.contains(BillingClientHolder.class)) {
                try {
                    concurrentHashMap = BillingClientHolder.cache;
                } catch (Throwable th) {
                    SdkGuard.markFailed(BillingClientHolder.class, th);
                }
            }
            PurchaseTracker.restore(concurrentHashMapCacheMap, concurrentHashMap);
            ActionCallback.cacheMap().clear();
        } catch (Throwable th2) {
            SdkGuard.markFailed(this, th2);
        }
    }

    @Override
    public String extendSsoTokenKey() {
        return "fb_extend_sso_token";
    }

    @Override
    public String accessTokenPath() {
        return "oauth/access_token";
    }

    @Override
    public SizedResource wrapBufferBytes(SizedResource sizedResource, TransformOptions transformOptions) {
        ByteBuffer byteBufferAsReadOnlyBuffer = ((PayloadData) ((ResourceData) sizedResource.get()).container.payload).decoder.rawData.asReadOnlyBuffer();
        int bufferLimit = BufferLimits.size;
        ArrayView arrayView;
        // The backing array is reused only when the buffer is writable and has an array that
        // starts at offset 0 and holds exactly limit bytes; anything else is copied.
        if (!byteBufferAsReadOnlyBuffer.isReadOnly() && byteBufferAsReadOnlyBuffer.hasArray()) {
            arrayView = new ArrayView(byteBufferAsReadOnlyBuffer.array(), byteBufferAsReadOnlyBuffer.arrayOffset(), byteBufferAsReadOnlyBuffer.limit());
        } else {
            arrayView = null;
        }
        byte[] bArrArray = null;
        if (arrayView == null || arrayView.offset != 0 || ((byte[]) arrayView.array).length != arrayView.length) {
            // The copy goes through a separate read-only view, so setting position 0 here leaves
            // the shared buffer's position alone. It takes bytes 0 through limit - 1.
            ByteBuffer byteBufferAsReadOnlyBuffer2 = byteBufferAsReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bArr = new byte[byteBufferAsReadOnlyBuffer2.limit()];
            ((Buffer) byteBufferAsReadOnlyBuffer2).position(0);
            byteBufferAsReadOnlyBuffer2.get(bArr);
            bArrArray = bArr;
        }
        if (bArrArray == null) {
            bArrArray = byteBufferAsReadOnlyBuffer.array();
        }
        return new ResourceHolder(bArrArray);
    }
}
