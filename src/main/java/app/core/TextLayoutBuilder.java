/*
 * Builds a StaticLayout over the whole text, copying line spacing, font padding, break strategy
 * and hyphenation from the TextView before a customizer adjusts the builder. StaticLayout.Builder
 * requires API level 23 or higher.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutBuilder {
    public static StaticLayout buildStaticLayout(
            CharSequence text,
            Layout.Alignment alignment,
            int width,
            int maxLines,
            TextView textView,
            TextPaint textPaint,
            Customizer customizer)
    {
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width);
        b.setAlignment(alignment)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);
        // Only a ClassCastException is caught; the layout is then built with the settings applied
        // before the customizer ran.
        try {
            customizer.customize(b, textView);
        } catch (ClassCastException e) {
            // a failing customization is ignored
        }
        return b.build();
    }
}
