/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether
 * ancestors may intercept touches. onInterceptTouchEvent finds the nearest ViewPager2 ancestor and
 * its orientation and records the down position. On each move it compares the distance from that
 * point with touchSlop, then asks the child through canScrollInDirection. The decision goes up
 * through requestDisallowInterceptTouchEvent, while the host itself returns the superclass's
 * interception result.
 */
package com.lanvenor.eksisozluk.ui.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child placed inside a ViewPager2 and keeps the pager from intercepting
 * gestures that the child can still scroll.
 */
public final class NestedScrollableHost extends FrameLayout {

    /**
     * The system touch slop in pixels for this context; movement must exceed it before a gesture
     * is classified.
     */
    public final int touchSlop;

    /**
     * Position of the last ACTION_DOWN; moves are measured from this point because later moves
     * never update it.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Only the first child is examined; it is null when the host is empty, which makes every
     * scroll check false.
     */
    private View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Walks up the ancestors until a ViewPager2 is found, and returns null if the chain ends or
     * reaches a parent that is not a View first.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent = this.getParent();
        View view = parent instanceof View ? (View) parent : null;

        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent nextParent = view.getParent();
            view = nextParent instanceof View ? (View) nextParent : null;
        }

        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    public final boolean canScrollInDirection(float direction, int orientation) {
        // The sign is negated because finger movement and scrolling go opposite ways: dragging
        // right (direction 12) gives -1, which asks whether the child can scroll toward its start.
        int sign = (int) -Math.signum(direction);

        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                return child != null && child.canScrollHorizontally(sign);
            case ViewPager2.ORIENTATION_VERTICAL:
                child = getChild();
                return child != null && child.canScrollVertically(sign);
            default:
                // Orientations other than the two ViewPager2 constants are rejected.
                throw new IllegalArgumentException();
        }
    }

    public NestedScrollableHost(
            Context context,
            AttributeSet attrs) {
        super(
                context,
                attrs
        );
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();

            // Early return if child can't scroll in same direction as parent
            if (!canScrollInDirection((float) -1, orientation)
                    && !canScrollInDirection((float) 1, orientation)) {
                return super.onInterceptTouchEvent(ev);
            }

            // On down, ancestors are told not to intercept until a move shows which direction the
            // gesture takes.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float x = ev.getX();
                float dx = x - lastTouchX;
                float y = ev.getY();
                float dy = y - lastTouchY;

                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                // Movement along the pager's orientation counts half
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

                // Example in a horizontal pager with a touchSlop of 8: dx 20 and dy 15 scale to 10
                // and 15. Both exceed the slop and dy dominates, so the gesture counts as
                // perpendicular and the pager may take it. While both scaled values stay within
                // the slop, nothing changes.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        float q;
                        // The signed movement along the pager's axis picks which way the child
                        // must be able to scroll.
                        if (isVpHorizontal) {
                            q = dx;
                        } else {
                            q = dy;
                        }

                        if (canScrollInDirection(q, orientation)) {
                            // Child can scroll, disallow all parents to intercept
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }

        // The host never claims the gesture itself; it only changes whether ancestors may.
        return super.onInterceptTouchEvent(ev);
    }

}
