package app.core;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handles taps on a zoomable image through its shared ZoomableImageState. A double tap steps the
 * scale from minimum to medium, then maximum, then back to minimum, centred on the tap and
 * animated. A single tap forwards the click to the registered listener and reports whether the tap
 * fell on the drawn image.
 */
public final class ZoomDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final ZoomableImageState state;

    public ZoomDoubleTapListener(ZoomableImageState zoomableImageState) {
        this.state = zoomableImageState;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        ZoomableImageState zoomableImageState = this.state;
        // An ArrayIndexOutOfBoundsException thrown while scaling is swallowed, and the double tap
        // is still reported as consumed.
        try {
            float f = zoomableImageState.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // With minimum 1, medium 1.75 and maximum 3, a scale of 1 goes to 1.75, a scale of 2
            // goes to 3, and a scale of 3 returns to 1.
            if (f < zoomableImageState.mediumScale) {
                zoomableImageState.setScale(zoomableImageState.mediumScale, x, y, true);
            } else if (f >= zoomableImageState.mediumScale && f < zoomableImageState.maximumScale) {
                zoomableImageState.setScale(zoomableImageState.maximumScale, x, y, true);
            } else {
                zoomableImageState.setScale(zoomableImageState.minimumScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        RectF rectF;
        ZoomableImageState zoomableImageState = this.state;
        View.OnClickListener onClickListener = zoomableImageState.clickListener;
        // The click listener fires before any hit test, so it runs even for taps outside the
        // image.
        if (onClickListener != null) {
            onClickListener.onClick(zoomableImageState.imageView);
        }
        // Bounds are checked first so the matrix read next reflects the corrected position.
        zoomableImageState.checkMatrixBounds();
        Matrix matrix = zoomableImageState.getDrawMatrix();
        Drawable drawable = zoomableImageState.imageView.getDrawable();
        if (drawable != null) {
            // The shared displayRect is reused rather than allocated. The drawable's intrinsic
            // size is mapped through the draw matrix into view coordinates.
            rectF = zoomableImageState.displayRect;
            rectF.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);
        } else {
            rectF = null;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // The tap is not consumed when there is no drawable or the tap lies outside the displayed
        // image.
        if (rectF == null || !rectF.contains(x, y)) {
            return false;
        }
        rectF.width();
        rectF.height();
        return true;
    }
}
