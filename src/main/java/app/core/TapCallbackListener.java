/*
 * Adapts two optional function callbacks to GestureDetector's single-tap and double-tap events.
 * Each callback's Boolean result tells the detector whether the event was consumed. A missing
 * callback, or a null result, reports false.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapCallbackListener extends GestureDetector.SimpleOnGestureListener {
    public final UnaryFunction singleTapCallback;
    public final UnaryFunction doubleTapCallback;

    public TapCallbackListener(UnaryFunction singleTapCallback, UnaryFunction doubleTapCallback) {
        this.singleTapCallback = singleTapCallback;
        this.doubleTapCallback = doubleTapCallback;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        UnaryFunction callback = this.doubleTapCallback;
        if (callback != null) {
            Boolean bool = (Boolean) callback.invoke(motionEvent);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        return false;
    }

    /**
     * GestureDetector reports a confirmed single tap only after ruling out a double tap, so the
     * single-tap callback never sees the first tap of a double tap.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        UnaryFunction callback = this.singleTapCallback;
        if (callback != null) {
            Boolean bool = (Boolean) callback.invoke(motionEvent);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        return false;
    }
}
