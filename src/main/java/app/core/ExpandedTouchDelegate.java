/*
 * Routes touches that start inside one rectangle to a delegate view and remaps their coordinates
 * into the delegate's own space. A gesture is claimed only by ACTION_DOWN inside bounds. Later
 * MOVE and UP events follow while delegateTargeted is set, and CANCEL forwards once and then
 * clears it. The event passed in is relocated in place before dispatch, so the caller sees the
 * changed coordinates.
 */
package app.core;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public boolean delegateTargeted;
    public final int touchSlop;
    public final Rect bounds;
    public final Rect slopBounds;
    public final Rect targetBounds;
    public final View delegateView;

    /**
     * bounds comes from rect and targetBounds from rect2; slopBounds is bounds grown by the touch
     * slop on every side, so a slop of 8 turns (0,0,100,100) into (−8,−8,108,108).
     */
    public ExpandedTouchDelegate(Rect rect, Rect rect2, View view) {
        super(rect, view);
        this.delegateTargeted = false;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.bounds = new Rect();
        this.slopBounds = new Rect();
        this.targetBounds = new Rect();
        int scaledTouchSlop = viewConfiguration.getScaledTouchSlop();
        this.touchSlop = scaledTouchSlop;
        this.bounds.set(rect);
        this.slopBounds.set(rect);
        Rect rect3 = this.slopBounds;
        int i = -scaledTouchSlop;
        rect3.inset(i, i);
        this.targetBounds.set(rect2);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean sendToDelegate;
        // Stays true while the pointer is within the slop area of the original bounds
        boolean hit = true;
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        // Action codes 0 to 3 are DOWN, UP, MOVE and CANCEL; no other action is forwarded.
        if (action != 0) {
            if (action != 1 && action != 2) {
                if (action != 3) {
                    sendToDelegate = false;
                } else {
                    boolean wasTargeted = this.delegateTargeted;
                    this.delegateTargeted = false;
                    sendToDelegate = wasTargeted;
                }
            } else {
                sendToDelegate = this.delegateTargeted;
                if (sendToDelegate && !this.slopBounds.contains(x, y)) {
                    hit = false;
                }
            }
        } else if (this.bounds.contains(x, y)) {
            this.delegateTargeted = true;
            sendToDelegate = true;
        } else {
            sendToDelegate = false;
        }
        if (sendToDelegate) {
            Rect rect = this.targetBounds;
            View view = this.delegateView;
            // Inside the slop area but outside targetBounds, the event is centered on the delegate
            // view so that it still lands on it; otherwise the position is offset by the top-left
            // corner of targetBounds.
            if (hit && !rect.contains(x, y)) {
                motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
            } else {
                motionEvent.setLocation(x - rect.left, y - rect.top);
            }
            return view.dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
