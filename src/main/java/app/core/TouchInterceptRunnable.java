/*
 * Runnable for a ForwardingTouchListener with two behaviours chosen by type. Type 0 only asks the
 * view's parent to stop intercepting touches. Any other type cancels the pending press and, if
 * forwarding may start, hands the gesture over by cancelling the source view's own touch handling
 * and setting forwarding.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final int type;
    public final ForwardingTouchListener listener;

    public TouchInterceptRunnable(ForwardingTouchListener forwardingTouchListener, int i) {
        this.type = i;
        this.listener = forwardingTouchListener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ViewParent parent = this.listener.view.getParent();
                // A detached view has no parent, so nothing is requested.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                ForwardingTouchListener forwardingTouchListener = this.listener;
                forwardingTouchListener.cancelPendingPress();
                View view = forwardingTouchListener.view;
                // Forwarding starts only for an enabled, non-long-clickable view, and only if
                // onForwardingStarted agrees. Otherwise the pending press is cancelled and nothing
                // else happens.
                if (view.isEnabled() && !view.isLongClickable() && forwardingTouchListener.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL, sent to the source view.
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event is recycled right after use, so it must not be kept.
                    obtain.recycle();
                    forwardingTouchListener.forwarding = true;
                    return;
                }
                return;
        }
    }
}
