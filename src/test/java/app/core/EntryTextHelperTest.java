package app.core;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryTextHelperTest {

    private static String spanned(SpannableStringBuilder text, ClickableSpan span) {
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    @Test
    public void referencesAndLinksBecomeClickableOverTheirText() {
        SpannableStringBuilder text = EntryTextHelper.buildSpannedContent(new EntryTextHelper(),
                "Bak  (bkz:Deneme) ve https://example.org/Yol?q=1 sonra", null, null, false, null, 30);

        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // Text outside links is lower-cased, the space run collapsed and a space put after the colon.
        assertEquals("bak (bkz: deneme)", text.subSequence(0, text.getSpanEnd(spans[0]) + 1).toString());
        assertEquals("deneme", spanned(text, spans[0]));
        // The link keeps its case.
        assertEquals("https://example.org/Yol?q=1 ", spanned(text, spans[1]));
    }
}
