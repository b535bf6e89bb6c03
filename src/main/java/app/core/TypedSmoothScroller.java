/*
 * Smooth scroller whose behavior is chosen by an integer kind, with owner cast to a different type
 * for each kind: a center snap helper for kind 0, a snap helper for kind 1, and a carousel layout
 * manager for kind 2. Kinds 0 and 1 move at a speed tied to screen density, and once the target
 * view is found they end with a decelerating scroll that lands the view at the snap helper's snap
 * position. Kind 0 also caps scroll time. Calls for other kinds fall through to the base scroller,
 * and the owner must match the type its kind casts to, or the cast throws.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class TypedSmoothScroller extends BaseSmoothScroller {
    /**
     * Chosen at construction and never changed, so one instance keeps one behavior.
     */
    public final int kind;
    public final Object owner;

    public TypedSmoothScroller(int kind, Context context, Object owner) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.kind) {
            case 2: {
                CarouselLayoutManager lm = (CarouselLayoutManager) this.owner;
                lm.getClass();
                throw null;
            }
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 use 100 divided by the density; at 400 dpi that is 0.25 per pixel,
                // so denser screens get a smaller value per pixel.
                return 100.0f / displayMetrics.densityDpi;
            }
            case 1: {
                return 100.0f / displayMetrics.densityDpi;
            }
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    /**
     * Kind 0 caps the base result at 100: a base time of 250 becomes 100, while a base time of 60
     * stays 60.
     */
    @Override
    public int calculateTimeForScrolling(int distance) {
        switch (this.kind) {
            case 0: {
                return Math.min(100, super.calculateTimeForScrolling(distance));
            }
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.kind) {
            case 2: {
                CarouselLayoutManager lm = (CarouselLayoutManager) this.owner;
                lm.getClass();
                return null;
            }
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    /**
     * Kinds 0 and 1 replace the base handling with a snap to the helper's computed position, so
     * the view ends aligned as the helper wants it, not just visible.
     */
    @Override
    public void onTargetFound(View targetView, ScrollerState state, androidx.recyclerview.widget.m action) {
        switch (this.kind) {
            case 0: {
                CenterSnapHelper snapHelper = (CenterSnapHelper) this.owner;
                // Kind 0 reads the helper's RecyclerView without a null check, unlike kind 1.
                int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.mRecyclerView.getLayoutManager(), targetView);
                int dx = distances[0];
                int dy = distances[1];
                // Only the larger axis sets the time: dx -300 and dy 40 give a deceleration time
                // for 300 pixels.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A time of 0 or less leaves action untouched, so no corrective scroll is issued.
                if (time > 0) {
                    action.b(dx, dy, this.mDecelerateInterpolator, time);
                    return;
                }
                return;
            }
            case 1: {
                SnapHelperBase snapHelper = (SnapHelperBase) this.owner;
                RecyclerView rv = snapHelper.mRecyclerView;
                // Kind 1 returns without updating action when its helper has no RecyclerView.
                if (rv == null) {
                    return;
                }
                int[] distances = snapHelper.calculateDistanceToFinalSnap(rv.getLayoutManager(), targetView);
                int dx = distances[0];
                int dy = distances[1];
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.b(dx, dy, this.mDecelerateInterpolator, time);
                    return;
                }
                return;
            }
            default:
                super.onTargetFound(targetView, state, action);
        }
    }
}
