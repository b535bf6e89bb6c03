/*
 * Animatable Property that exposes a Drawable's top-left corner as a PointF, moving the drawable
 * without resizing it.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableBoundsProperty extends Property {
    /**
     * Scratch rectangle reused by both get and set; it must be assigned before either one runs.
     */
    public Rect bounds;

    public DrawableBoundsProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object obj) {
        Drawable drawable = (Drawable) obj;
        Rect rect = this.bounds;
        drawable.copyBounds(rect);
        return new PointF(rect.left, rect.top);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        Drawable drawable = (Drawable) obj;
        PointF pointF = (PointF) obj2;
        Rect rect = this.bounds;
        drawable.copyBounds(rect);
        // offsetTo keeps the width and height: bounds (10,20,50,60) moved to (5.6,7.4) become
        // (6,7,46,47).
        rect.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
        drawable.setBounds(rect);
    }
}
