/*
 * InsetDrawable that reports no minimum size and no padding, so a view using it as a background
 * does not take its size or padding from the wrapped drawable. The insets are handed straight to
 * InsetDrawable, which still applies them when drawing.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class FixedInsetDrawable extends InsetDrawable {

    /**
     * Both minimum dimensions are -1 whatever the wrapped drawable's size or the insets are.
     */
    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return -1;
    }


    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return -1;
    }

    /**
     * Returns false and never writes to rect, so callers get no padding from this drawable.
     */
    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public FixedInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}
