/*
 * Static helpers for building a StaticLayout that copies a TextView's line-spacing multiplier,
 * extra spacing and font-padding setting, and for reading the view's maximum line count.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutUtils {
    /**
     * i is the layout width. Text is measured with the given paint, which need not be the view's
     * own paint, while spacing and padding come from the view.
     */
    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int i, TextView textView, TextPaint textPaint) {
        return new StaticLayout(charSequence, textPaint, i, alignment, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
