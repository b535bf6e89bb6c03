/*
 * Outline drawable that can cut a rectangular hole out of its shape. setClipRect writes the hole
 * into the ClippedDrawableState and invalidates. drawShape then clips that rectangle out before
 * the superclass draws, or draws normally when the rectangle is empty. mutate swaps in a new state
 * built from the current one, so later clip changes land on that state.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClippedDrawable extends OutlineDrawable {

    public static final int DEFAULT_MODE;
    public ClippedDrawableState state;

    static {
        DEFAULT_MODE = 0;
    }

    public ClippedDrawable(OutlineDrawableState drawableState) {
        super(drawableState);
        // The cast throws ClassCastException unless the state passed in is a ClippedDrawableState.
        this.state = (ClippedDrawableState) drawableState;
    }

    // Draws the shape everywhere except inside the clip bounds.
    @Override
    public final void drawShape(Canvas canvas) {
        if (state.clipBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // Saving before the clip and restoring after keeps the hole from affecting anything drawn
        // later on the same canvas.
        canvas.save();
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasApi26.clipOutRect(canvas, state.clipBounds);
        } else {
            canvas.clipRect(state.clipBounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        this.state = new ClippedDrawableState(this.state);
        return this;
    }

    public final void setClipRect(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.clipBounds;
        // Equal bounds return early, so setting the same rectangle twice triggers only one
        // invalidation.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        rectF.set(f, f2, f3, f4);
        invalidateSelf();
    }
}
