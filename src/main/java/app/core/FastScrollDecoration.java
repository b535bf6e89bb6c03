/*
 * Draws a vertical and a horizontal scrollbar, each a track plus a thumb drawable, over a
 * RecyclerView, and lets the user drag a thumb to scroll the list. The constructor registers this
 * object on the view as item decoration, touch listener and scroll listener. animationState is
 * changed only through setState, which also posts or cancels hideRunnable. It becomes 2 when a
 * thumb is pressed, 1 on release, and 0 after a size change. animatorState drives
 * showHideAnimator, and onDrawOver draws nothing while it is 0.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class FastScrollDecoration extends ItemDecorationBase implements ItemTouchCallbacks {
    /**
     * Applied to the vertical thumb drawable while a drag is in progress; EMPTY_STATE_SET clears
     * it on release.
     */
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public final StateListDrawable horizontalThumbDrawable;
    public float lastTouchX;
    public float lastTouchY;
    public final Drawable horizontalTrackDrawable;
    public final int horizontalThumbHeight;
    /**
     * Neither set in the constructor nor final: the thumb lengths and centers start at 0 here, and
     * the hit tests use them as they stand.
     */
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public RecyclerView recyclerView;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable verticalThumbDrawable;
    public final int verticalTrackWidth;
    public int verticalThumbCenterY;
    public boolean drawVerticalThumb = false;
    public boolean drawHorizontalThumb = false;
    public int animatorState = 0;
    public int animationState = 0;
    /**
     * Which thumb is being dragged: 1 for horizontal, 2 for vertical, 0 for none. This is separate
     * from animationState.
     */
    public int state = 0;
    /**
     * Filled in place on each move event with the [start, end] span the thumb may travel, then
     * passed to computeScrollDelta.
     */
    public final int[] verticalRange = new int[2];
    public final int[] horizontalRange = new int[2];
    /**
     * animateShow runs it from its current value to 1.0; the listeners added in the constructor
     * react to its progress and its end.
     */
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final int horizontalMargin;
    public final int verticalMargin;
    public final int verticalThumbWidth;
    public final int horizontalTrackHeight;
    /**
     * Cached from the RecyclerView in onDrawOver; a mismatch there resets the state and skips that
     * frame.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public final DelayedTask2 hideRunnable = new DelayedTask2(this, 15);

    public FastScrollDecoration(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable, int minWidth, int horizontalMargin, int verticalMargin) {
        RecyclerScrollListener recyclerScrollListener = new RecyclerScrollListener(this, 1);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        // Each thumb and track size is at least minWidth, or the drawable's intrinsic width when
        // that is larger.
        this.verticalThumbWidth = Math.max(minWidth, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(minWidth, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(minWidth, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(minWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);
        this.showHideAnimator.addListener(new ScrollbarAnimatorListener(this));
        this.showHideAnimator.addUpdateListener(new IndexedUpdateListener(this, 2));
        RecyclerView previousRecyclerView = this.recyclerView;
        if (previousRecyclerView != recyclerView) {
            if (previousRecyclerView != null) {
                previousRecyclerView.removeItemDecoration(this);
                this.recyclerView.removeOnItemTouchListener(this);
                this.recyclerView.removeOnScrollListener(recyclerScrollListener);
                this.recyclerView.removeCallbacks(this.hideRunnable);
            }
            this.recyclerView = recyclerView;
            recyclerView.addItemDecoration(this);
            this.recyclerView.addOnItemTouchListener(this);
            this.recyclerView.addOnScrollListener(recyclerScrollListener);
        }
    }

    // Converts a thumb drag into a scroll distance, or 0 when it would leave the scrollable range
    public static int computeScrollDelta(float oldPosition, float newPosition, int[] range, int scrollRange, int scrollOffset, int viewLength) {
        // Example: range [10, 510], scrollRange 3000 and viewLength 1000 give a scrollable length
        // of 2000, and a drag from 100 to 150 maps to 50 / 500 * 2000 = 200 pixels.
        int rangeLength = range[1] - range[0];
        // A zero-length range would divide by zero.
        if (rangeLength == 0) {
            return 0;
        }
        int scrollableLength = scrollRange - viewLength;
        int delta = (int) (((newPosition - oldPosition) / rangeLength) * scrollableLength);
        int newOffset = delta + scrollOffset;
        // With offset 0 the 200 is returned. With offset 1900 the new offset 2100 is past 2000 and
        // the drag is ignored; so is one landing exactly on 2000.
        if (newOffset < scrollableLength && newOffset >= 0) {
            return delta;
        }
        return 0;
    }

    @Override
    public final void handleTouch(MotionEvent motionEvent) {
        int currentState = this.animationState;
        // Touches are ignored while animationState is 0.
        if (currentState == 0) {
            return;
        }
        // Action 0 is a press; a press on a thumb starts a drag, and the horizontal thumb wins
        // when both are hit.
        if (motionEvent.getAction() == 0) {
            boolean isPointOnVerticalThumb = isPointOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            boolean isPointOnHorizontalThumb = isPointOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            if (isPointOnVerticalThumb || isPointOnHorizontalThumb) {
                if (isPointOnHorizontalThumb) {
                    this.state = 1;
                    this.lastTouchX = (int) motionEvent.getX();
                } else if (isPointOnVerticalThumb) {
                    this.state = 2;
                    this.lastTouchY = (int) motionEvent.getY();
                }
                setState(2);
                return;
            }
            return;
        }
        // On release (action 1) during a drag, the stored positions are cleared and the state
        // drops to 1, which posts the hide after 1200 ms.
        if (motionEvent.getAction() == 1 && currentState == 2) {
            this.lastTouchY = 0.0f;
            this.lastTouchX = 0.0f;
            setState(1);
            this.state = 0;
            return;
        }
        // Action 2 is a move; animateShow keeps the bars shown throughout the drag.
        if (motionEvent.getAction() == 2 && this.animationState == 2) {
            animateShow();
            if (this.state == 1) {
                float x = motionEvent.getX();
                int[] range = this.horizontalRange;
                range[0] = this.verticalMargin;
                range[1] = this.viewWidth - this.verticalMargin;
                // The touch is clamped into horizontalRange, so dragging past an end stops at its
                // edge.
                float max = Math.max(this.verticalMargin, Math.min(range[1], x));
                // Positions within 2 pixels of the thumb's current center are ignored and leave
                // lastTouchX unchanged.
                if (!(Math.abs(this.horizontalThumbCenterX - max) < 2.0f)) {
                    int scrollDelta = computeScrollDelta(this.lastTouchX, max, this.horizontalRange, this.recyclerView.computeHorizontalScrollRange(), this.recyclerView.computeHorizontalScrollOffset(), this.viewWidth);
                    if (scrollDelta != 0) {
                        this.recyclerView.scrollBy(scrollDelta, 0);
                    }
                    this.lastTouchX = max;
                }
            }
            if (this.state == 2) {
                float y = motionEvent.getY();
                int[] range = this.verticalRange;
                range[0] = this.verticalMargin;
                range[1] = this.viewHeight - this.verticalMargin;
                float max = Math.max(this.verticalMargin, Math.min(range[1], y));
                if (!(Math.abs(this.verticalThumbCenterY - max) < 2.0f)) {
                    // The vertical drag follows the same steps as the horizontal one, using
                    // verticalRange and the vertical scroll metrics.
                    int scrollDelta = computeScrollDelta(this.lastTouchY, max, this.verticalRange, this.recyclerView.computeVerticalScrollRange(), this.recyclerView.computeVerticalScrollOffset(), this.viewHeight);
                    if (scrollDelta != 0) {
                        this.recyclerView.scrollBy(0, scrollDelta);
                    }
                    this.lastTouchY = max;
                }
            }
        }
    }

    @Override
    public final boolean interceptTouch(MotionEvent motionEvent) {
        // In state 1, only a press on a thumb is claimed, which starts a drag as handleTouch does.
        // In state 2, every event is claimed so the list does not scroll by itself under the drag.
        int currentState = this.animationState;
        if (currentState == 1) {
            boolean isPointOnVerticalThumb = isPointOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            boolean isPointOnHorizontalThumb = isPointOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            if (motionEvent.getAction() == 0 && (isPointOnVerticalThumb || isPointOnHorizontalThumb)) {
                if (isPointOnHorizontalThumb) {
                    this.state = 1;
                    this.lastTouchX = (int) motionEvent.getX();
                } else if (isPointOnVerticalThumb) {
                    this.state = 2;
                    this.lastTouchY = (int) motionEvent.getY();
                }
                setState(2);
                return true;
            }
            return false;
        }
        if (currentState == 2) {
            return true;
        }
        return false;
    }

    @Override
    public final void onDisallowIntercept(boolean disallow) {
    }

    public final boolean isPointOnHorizontalThumb(float x, float y) {
        // The hit area is the bottom strip of height horizontalThumbHeight, limited horizontally
        // to half the thumb width on either side of its center.
        return y >= ((float) (this.viewHeight - this.horizontalThumbHeight)) && x >= ((float) (this.horizontalThumbCenterX - (this.horizontalThumbWidth / 2))) && x <= ((float) (this.horizontalThumbCenterX + (this.horizontalThumbWidth / 2)));
    }

    public final boolean isPointOnVerticalThumb(float x, float y) {
        RecyclerView recyclerView = this.recyclerView;
        WeakHashMap viewRefs = ViewTagHolder.viewRefs;
        boolean isRtl = LayoutDirections.getLayoutDirection(recyclerView) == 1;
        // The vertical thumb sits at the right edge, or at the left edge when the layout is
        // right-to-left; the y test then allows half the thumb height on either side of its
        // center.
        if (isRtl ? x <= this.verticalThumbWidth : x >= this.viewWidth - this.verticalThumbWidth) {
            if (y >= this.verticalThumbCenterY - this.verticalThumbHeight / 2 && y <= this.verticalThumbCenterY + this.verticalThumbHeight / 2) {
                return true;
            }
        }
        return false;
    }

    public final void setState(int newState) {
        // Entering state 2 gives the thumb its pressed drawable state and cancels any pending
        // hide.
        if (newState == 2 && this.animationState != 2) {
            this.verticalThumbDrawable.setState(PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        // State 0 only requests a redraw; any other state starts or continues the show animation.
        if (newState == 0) {
            this.recyclerView.invalidate();
        } else {
            animateShow();
        }
        // This reads the previous animationState, so the assignment at the end must stay last.
        // Leaving a drag posts the hide after 1200 ms, and a plain move to 1 posts it after 1500
        // ms; each replaces any hide already posted.
        if (this.animationState == 2 && newState != 2) {
            this.verticalThumbDrawable.setState(EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1200);
        } else if (newState == 1) {
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1500);
        }
        this.animationState = newState;
    }

    public final void animateShow() {
        int current = this.animatorState;
        // Starting from the animator's current value keeps a show that interrupts another
        // animation from jumping. State 3 is cancelled first, while states 1 and 2 leave the
        // running animation alone.
        if (current == 0) {
            this.animatorState = 1;
            this.showHideAnimator.setFloatValues(((Float) this.showHideAnimator.getAnimatedValue()).floatValue(), 1.0f);
            this.showHideAnimator.setDuration(500L);
            this.showHideAnimator.setStartDelay(0L);
            this.showHideAnimator.start();
            return;
        }
        if (current != 3) {
            return;
        }
        this.showHideAnimator.cancel();
        this.animatorState = 1;
        this.showHideAnimator.setFloatValues(((Float) this.showHideAnimator.getAnimatedValue()).floatValue(), 1.0f);
        this.showHideAnimator.setDuration(500L);
        this.showHideAnimator.setStartDelay(0L);
        this.showHideAnimator.start();
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerViewState recyclerState) {
        View view = this.recyclerView;
        // A size change stores the new size, resets to state 0 and skips drawing for this frame.
        if (this.viewWidth != view.getWidth() || this.viewHeight != view.getHeight()) {
            this.viewWidth = view.getWidth();
            this.viewHeight = view.getHeight();
            setState(0);
            return;
        }
        if (this.animatorState == 0) {
            return;
        }
        if (this.drawVerticalThumb) {
            int thumbLeft = this.viewWidth - this.verticalThumbWidth;
            int thumbTop = this.verticalThumbCenterY - (this.verticalThumbHeight / 2);
            this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
            this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
            WeakHashMap viewRefs = ViewTagHolder.viewRefs;
            // In right-to-left layouts the track draws at the left edge, and the thumb is mirrored
            // with scale(-1, 1) after shifting by its width, so it lands in the same strip.
            if (LayoutDirections.getLayoutDirection(view) == 1) {
                this.verticalTrackDrawable.draw(canvas);
                canvas.translate(this.verticalThumbWidth, thumbTop);
                canvas.scale(-1.0f, 1.0f);
                this.verticalThumbDrawable.draw(canvas);
                canvas.scale(-1.0f, 1.0f);
                // Each translate is undone so the canvas is left as it was found for whatever
                // draws next.
                canvas.translate(-this.verticalThumbWidth, -thumbTop);
            } else {
                canvas.translate(thumbLeft, 0.0f);
                this.verticalTrackDrawable.draw(canvas);
                canvas.translate(0.0f, thumbTop);
                this.verticalThumbDrawable.draw(canvas);
                canvas.translate(-thumbLeft, -thumbTop);
            }
        }
        if (this.drawHorizontalThumb) {
            int thumbTop = this.viewHeight - this.horizontalThumbHeight;
            int thumbLeft = this.horizontalThumbCenterX - (this.horizontalThumbWidth / 2);
            this.horizontalThumbDrawable.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
            this.horizontalTrackDrawable.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
            canvas.translate(0.0f, thumbTop);
            this.horizontalTrackDrawable.draw(canvas);
            canvas.translate(thumbLeft, 0.0f);
            this.horizontalThumbDrawable.draw(canvas);
            canvas.translate(-thumbLeft, -thumbTop);
        }
    }
}
