/*
 * Turns raw touch events on a zoomable image into drags and flings on the ZoomController reached
 * through listener.target. A down event starts a VelocityTracker and records the finger position.
 * Moves past the touch slop post-translate the controller's matrix and decide whether the parent
 * view may intercept. A fast enough release starts a fling on an OverScroller posted to the image
 * view. After every event, pointerIndex is recomputed from activePointerId, and the next event
 * reads its coordinates through that index. Drag steps are skipped while the controller's scale
 * detector is in progress.
 */
package app.core;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

public final class ImageTouchHandler {
    public VelocityTracker velocityTracker;
    public boolean isDragging;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * -1 means no pointer is tracked; at the end of each event the index lookup then falls back to
     * pointer id 0.
     */
    public int activePointerId = -1;
    /**
     * Computed from the previous event. If it is invalid for the current one, getX/getY throw and
     * the catch blocks read the first pointer instead.
     */
    public int pointerIndex = 0;
    /**
     * Scaled minimum fling speed in pixels per second, compared against the tracker's velocities
     * on release.
     */
    public final float minFlingVelocity;
    /**
     * Scaled distance in pixels that a move must cover before it counts as a drag.
     */
    public final float touchSlop;
    public final ArgumentBuilder listener;
    public final ScaleGestureDetector scaleDetector;

    public ImageTouchHandler(Context context, ArgumentBuilder argumentBuilder) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.listener = argumentBuilder;
        PinchScaleListener scaleListener = new PinchScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // Masked action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel, 6 a non-primary
        // pointer going up.
        int actionMasked = motionEvent.getAction() & 255;
        if (actionMasked == 0) {
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
            }
            float x;
            try {
                x = motionEvent.getX(this.pointerIndex);
            } catch (Exception e) {
                x = motionEvent.getX();
            }
            this.lastTouchX = x;
            float y;
            try {
                y = motionEvent.getY(this.pointerIndex);
            } catch (Exception e) {
                y = motionEvent.getY();
            }
            this.lastTouchY = y;
            // Clearing the flag makes each gesture pass the slop check again.
            this.isDragging = false;
        } else if (actionMasked == 1) {
            this.activePointerId = -1;
            // A release without a drag, such as a tap, skips the fling and only recycles the
            // tracker.
            if (this.isDragging && this.velocityTracker != null) {
                float x;
                try {
                    x = motionEvent.getX(this.pointerIndex);
                } catch (Exception e) {
                    x = motionEvent.getX();
                }
                this.lastTouchX = x;
                float y;
                try {
                    y = motionEvent.getY(this.pointerIndex);
                } catch (Exception e) {
                    y = motionEvent.getY();
                }
                this.lastTouchY = y;
                this.velocityTracker.addMovement(motionEvent);
                // Units of 1000 give pixels per second, matching minFlingVelocity.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float yVelocity = this.velocityTracker.getYVelocity();
                // Either axis alone can trigger a fling. Example: with a minimum of 150,
                // velocities of -100 and 400 fling because 400 ≥ 150.
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    ZoomController controller = (ZoomController) this.listener.target;
                    DispatchRunnable3 flingRunnable = new DispatchRunnable3(controller, controller.imageView.getContext());
                    controller.flingRunnable = flingRunnable;
                    View view = controller.imageView;
                    int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                    int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                    // Velocities are negated because the scroll position is the view's offset into
                    // the image (startX is -left), which moves opposite to the finger.
                    int velocityX = (int) -xVelocity;
                    int velocityY = (int) -yVelocity;
                    controller.checkBounds();
                    Matrix matrix = controller.getDrawMatrix();
                    Drawable drawable = controller.imageView.getDrawable();
                    RectF displayRect;
                    if (drawable != null) {
                        displayRect = controller.displayRect;
                        displayRect.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        matrix.mapRect(displayRect);
                    } else {
                        displayRect = null;
                    }
                    if (displayRect != null) {
                        // When the image is wider than the view, the scroll range runs from 0 to
                        // the overflow; otherwise it collapses to startX. Example: left -50, width
                        // 1000, view 400 gives startX 50 and range 0 to 600.
                        int startX = Math.round(-displayRect.left);
                        float viewWidth = width;
                        int maxX;
                        int minX;
                        if (viewWidth < displayRect.width()) {
                            maxX = Math.round(displayRect.width() - viewWidth);
                            minX = 0;
                        } else {
                            maxX = startX;
                            minX = maxX;
                        }
                        int startY = Math.round(-displayRect.top);
                        float viewHeight = height;
                        int maxY;
                        int minY;
                        if (viewHeight < displayRect.height()) {
                            maxY = Math.round(displayRect.height() - viewHeight);
                            minY = 0;
                        } else {
                            maxY = startY;
                            minY = maxY;
                        }
                        flingRunnable.currentX = startX;
                        flingRunnable.currentY = startY;
                        // The fling is skipped only when the start equals the maximum on both
                        // axes, for example when the image fits the view both ways.
                        if (startX != maxX || startY != maxY) {
                            ((OverScroller) flingRunnable.scroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                        }
                    }
                    // The runnable is posted even when no drawable exists or the fling call was
                    // skipped.
                    view.post(controller.flingRunnable);
                }
            }
            // Every up recycles the tracker and clears the field, so the next down must obtain a
            // new one.
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        } else if (actionMasked == 2) {
            float x;
            try {
                x = motionEvent.getX(this.pointerIndex);
            } catch (Exception e) {
                x = motionEvent.getX();
            }
            float y;
            try {
                y = motionEvent.getY(this.pointerIndex);
            } catch (Exception e) {
                y = motionEvent.getY();
            }
            float dx = x - this.lastTouchX;
            float dy = y - this.lastTouchY;
            if (!this.isDragging) {
                // The slop test uses straight-line distance. Example: dx 3 and dy 4 give 5, which
                // stays below a slop of 8. Once dragging, the flag stays set until the next down.
                this.isDragging = Math.sqrt((dy * dy) + (dx * dx)) >= this.touchSlop;
            }
            if (this.isDragging) {
                ZoomController controller = (ZoomController) this.listener.target;
                if (!controller.touchHandler.scaleDetector.isInProgress()) {
                    ScaleStateListener scaleStateListener = controller.scaleStateListener;
                    if (scaleStateListener != null) {
                        ZoomableImageView imageView = (ZoomableImageView) ((ScaleStateListenerImpl) scaleStateListener).owner;
                        // Edge interception by the parent is allowed only while the image scale is
                        // exactly 1.0.
                        imageView.setAllowParentInterceptOnEdge(imageView.getScale() == 1.0f);
                    }
                    controller.translationMatrix.postTranslate(dx, dy);
                    controller.applyMatrix();
                    ViewParent parent = controller.imageView.getParent();
                    if (controller.allowParentIntercept && !controller.touchHandler.scaleDetector.isInProgress() && !controller.blockParentIntercept) {
                        // Let the parent take over when the drag pushes against an edge the image already reached.
                        int horizontalEdge = controller.horizontalEdge;
                        // With horizontalEdge 0, a move of at least one pixel to the right
                        // releases the parent. With 1, a move of at least one pixel to the left
                        // does. With 2, any move does. verticalEdge applies the same rule to dy.
                        if (horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0f) || (horizontalEdge == 1 && dx <= -1.0f)
                                || (controller.verticalEdge == 0 && dy >= 1.0f) || (controller.verticalEdge == 1 && dy <= -1.0f)) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    } else if (parent != null) {
                        // If parent interception is disallowed or blocked, or a pinch is in
                        // progress, the parent is told not to intercept, so the image keeps the
                        // drag.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // The last position advances only while dragging. Before the slop is crossed, dx
                // and dy therefore measure the total distance from the down point.
                this.lastTouchX = x;
                this.lastTouchY = y;
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(motionEvent);
                }
            }
        } else if (actionMasked == 3) {
            this.activePointerId = -1;
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        } else if (actionMasked == 6) {
            // The lifted pointer's index comes from the action's pointer-index bits, 0xff00
            // shifted right by 8.
            int actionIndex = (motionEvent.getAction() & 65280) >> 8;
            if (motionEvent.getPointerId(actionIndex) == this.activePointerId) {
                // If the tracked finger lifts, the other of the first two pointers takes over. Its
                // position is reloaded so the next move does not jump.
                int newIndex = actionIndex == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(newIndex);
                this.lastTouchX = motionEvent.getX(newIndex);
                this.lastTouchY = motionEvent.getY(newIndex);
            }
        }
        int activeId = this.activePointerId;
        // findPointerIndex returns -1 when the id is absent, which is the case the try/catch
        // fallbacks handle on the next event.
        this.pointerIndex = motionEvent.findPointerIndex(activeId != -1 ? activeId : 0);
    }
}
