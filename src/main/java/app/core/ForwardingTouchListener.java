package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A {@link View.OnTouchListener} that forwards touch events from the anchor view
 * to a popup.
 *
 * @see DialogController
 */
public abstract class ForwardingTouchListener
        implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Reused buffer for getLocationOnScreen, so forwarding an event allocates no array; it holds
     * one location at a time.
     */
    public final int[] screenLocation = new int[2];
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;

    public TouchInterceptRunnable tapPressRunnable;
    public TouchInterceptRunnable longPressRunnable;
    public int activePointerId;
    public boolean forwarding;

    public ForwardingTouchListener(View view) {
        this.view = view;

        // A long-clickable view returns true from onTouchEvent for ACTION_DOWN, so the rest of the
        // gesture keeps reaching this listener.
        this.view.setLongClickable(true);
        // Attach-state callbacks let a detach reset the forwarding state.
        this.view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // Example for the medium press below: with a 100 ms tap and a 500 ms long press it is (100
        // + 500) / 2 = 300 ms; integer division truncates.
        tapTimeout = ViewConfiguration.getTapTimeout();

        // Use a medium-press timeout. Halfway between tap and long-press.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Returns the popup to show on touch.
     */
    public abstract DialogController getPopup();

    /**
     * Called when forwarding would like to start.
     * <p>
     * If forwarding was successfully started, the event will be canceled and subsequent
     * touch events will be forwarded to the dialog.
     *
     * @return Whether forwarding was successfully started.
     */
    public abstract boolean onForwardingStarted();

    /**
     * Called when forwarding has stopped. Dismisses the popup if it is showing.
     *
     * @return Whether forwarding should be terminated
     */
    public boolean dismissPopup() {
        final DialogController popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        // True tells onTouch to stop forwarding; an override returning false keeps the stream
        // going to the popup.
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Captured before the update so the event that ends forwarding is still consumed by the
        // return below.
        final boolean wasForwarding = forwarding;
        final boolean isForwarding;
        if (wasForwarding) {
            final DialogController popup = getPopup();
            if (popup != null && popup.isShowing()) {
                final PopupView dialogView = popup.getDialogView();
                if (dialogView != null && dialogView.isShown()) {
                    // A copy is offset so the caller's event keeps its anchor-local coordinates;
                    // the copy is recycled after use.
                    final MotionEvent dialogEvent = MotionEvent.obtainNoHistory(event);

                    // Convert the event to screen coordinates using the anchor view's location
                    view.getLocationOnScreen(screenLocation);
                    // Example: an event at (10, 5) in an anchor at screen (100, 200) becomes (110,
                    // 205); with the dialog at (50, 300) it ends at (60, -95).
                    dialogEvent.offsetLocation(screenLocation[0], screenLocation[1]);

                    // Calculate the dialog's location in the screens coord system subtracting it
                    // from the translated event to adjust the offset in the dialog view coord system
                    dialogView.getLocationOnScreen(screenLocation);
                    dialogEvent.offsetLocation(-screenLocation[0], -screenLocation[1]);

                    final boolean handled = dialogView
                            .onForwardedEvent(dialogEvent, activePointerId);
                    dialogEvent.recycle();

                    final int action = event.getActionMasked();
                    // Forwarding continues only while the dialog handles events and the gesture
                    // hasn't ended; if dismissPopup returns false it continues regardless.
                    isForwarding = (handled
                            && action != MotionEvent.ACTION_UP
                            && action != MotionEvent.ACTION_CANCEL)
                            || !dismissPopup();
                } else {
                    // Popup view gone or hidden: stop unless dismissPopup asks to continue.
                    isForwarding = !dismissPopup();
                }
            } else {
                isForwarding = !dismissPopup();
            }
        } else {
            boolean started = false;
            // A disabled anchor never schedules presses or starts forwarding.
            if (view.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the first pointer is tracked, by id, because pointer indices can
                        // shift between events.
                        activePointerId = event.getPointerId(0);
                        // Runnables are created once and reposted on each ACTION_DOWN.
                        if (tapPressRunnable == null) {
                            tapPressRunnable = new TouchInterceptRunnable(this, 0);
                        }
                        view.postDelayed(tapPressRunnable, tapTimeout);
                        if (longPressRunnable == null) {
                            longPressRunnable = new TouchInterceptRunnable(this, 1);
                        }
                        view.postDelayed(longPressRunnable, longPressTimeout);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // -1 means the tracked pointer is absent from this event, so the event is
                        // ignored.
                        final int index = event.findPointerIndex(activePointerId);
                        if (index >= 0) {
                            final float x = event.getX(index);
                            final float y = event.getY(index);
                            // Bounds are anchor-local and widened by touchSlop on every side:
                            // width 100 with slop 8 keeps x within [-8, 108).
                            if (x < -touchSlop
                                    || y < -touchSlop
                                    || x >= (view.getRight() - view.getLeft()) + touchSlop
                                    || y >= (view.getBottom() - view.getTop()) + touchSlop) {
                                // If the touch goes outside of the view's area
                                // (plus the slop) cancel any pending or active presses
                                cancelPendingPress();
                                // Then start forwarding event stream to drop down
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                // Presses stay cancelled and interception stays blocked even if
                                // the subclass declines to start.
                                if (onForwardingStarted()) {
                                    started = true;
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // A released or cancelled touch must not fire a pending press later.
                        cancelPendingPress();
                        break;

                }
            }

            isForwarding = started;
            if (isForwarding) {
                // Send a ACTION_CANCEL event to the anchor view
                // to remove any presses/highlights.
                final long uptime = SystemClock.uptimeMillis();
                // Passed straight to the anchor's onTouchEvent, not dispatched, so only the anchor
                // clears its pressed state.
                final MotionEvent cancelEvent = MotionEvent
                        .obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }

        forwarding = isForwarding;
        // Consumes both the event that starts forwarding and the one that stops it, so the anchor
        // never sees part of a forwarded gesture.
        return isForwarding || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View v) { }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detach ends any gesture; -1 matches no pointer because pointer ids are never negative.
        forwarding = false;
        activePointerId = -1;
        if (tapPressRunnable != null) {
            view.removeCallbacks(tapPressRunnable);
        }
    }

    /**
     * Callable before any ACTION_DOWN; runnables not yet created are skipped.
     */
    public final void cancelPendingPress() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (tapPressRunnable != null) {
            view.removeCallbacks(tapPressRunnable);
        }
    }
}
