package app.core;

import android.graphics.Paint;

/** Utility methods related to {@link android.graphics.Paint}. */
public abstract class PaintUtils {

    /**
     * Delegates straight to Paint.hasGlyph using the paint's current typeface.
     */
    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }

}
