/*
 * Moves the children by translation with no animation and decides on release by distance alone,
 * whereas the SwipeBack library slides the view with ViewDragHelper and also finishes on a fast
 * fling.
 */
package com.liuguangqiang.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeBack library (not served here): a container whose content can be dragged
 * away from one edge. Released past a third of the way, the content leaves and the activity
 * holding the container finishes; otherwise it slides back. The listener hears how far it is.
 */
public class SwipeBackLayout extends FrameLayout {

    /** The edge the drag starts from. */
    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /** Told the dragged fraction: of the distance that finishes, and of the whole container. */
    public interface SwipeBackListener {
        default void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
        }
    }

    private DragEdge dragEdge = DragEdge.TOP;
    private SwipeBackListener listener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        this.listener = listener;
    }

    private boolean horizontal() {
        return dragEdge == DragEdge.LEFT || dragEdge == DragEdge.RIGHT;
    }

    /** The drag distance along the edge's axis, positive away from the edge. */
    private float offset(MotionEvent event) {
        switch (dragEdge) {
            case LEFT:
                return event.getX() - downX;
            case RIGHT:
                return downX - event.getX();
            case TOP:
                return event.getY() - downY;
            default:
                return downY - event.getY();
        }
    }

    private int size() {
        return horizontal() ? getWidth() : getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float along = offset(event);
                float across = horizontal() ? Math.abs(event.getY() - downY) : Math.abs(event.getX() - downX);
                // Nothing here checks whether the content can still scroll toward the edge, unlike
                // the SwipeBack library, which lets a scrollable child scroll first.
                if (along > touchSlop && along > across) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(Math.max(0f, offset(event)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = Math.max(0f, offset(event));
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && size() > 0 && moved > size() / 3f) {
                    moveContent(size());
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                } else {
                    moveContent(0f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveContent(float distance) {
        float sign = dragEdge == DragEdge.LEFT || dragEdge == DragEdge.TOP ? 1f : -1f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontal()) {
                child.setTranslationX(sign * distance);
            } else {
                child.setTranslationY(sign * distance);
            }
        }
        if (listener != null && size() > 0) {
            float fractionScreen = Math.min(1f, distance / size());
            listener.onViewPositionChanged(Math.min(1f, fractionScreen * 3f), fractionScreen);
        }
    }
}
