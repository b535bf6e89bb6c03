/*
 * Snaps a RecyclerView so the item whose center is nearest the container's center ends up
 * centered. findSnapView and findTargetSnapPosition pick the target view or adapter position, and
 * calculateDistanceToFinalSnap turns that view into x/y pixel offsets. All three measure through
 * distanceToCenter with an axis helper cached per layout manager. A vertically scrollable layout
 * manager is measured on the vertical axis even when it can also scroll horizontally.
 */
package app.core;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends SnapHelperBase {
    /**
     * Cached axis helpers; getVerticalHelper and getHorizontalHelper replace them whenever a
     * different layout manager is passed in.
     */
    public AxisOrientationHelper mVerticalHelper;
    public AxisOrientationHelper mHorizontalHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 is the x offset and index 1 the y offset; an axis that cannot scroll gets 0, so
        // the snap never moves along it.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Chooses the adapter position to snap to after a fling. Each attached child is classed by its
     * signed distance from center, keeping the nearest at or before center and the nearest at or
     * after it. A forward fling picks the one after and a backward fling the one before; a child
     * exactly on center counts for both sides.
     */
    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final OrientationHelper2 orientationHelper2;
        if (layoutManager.canScrollVertically()) {
            orientationHelper2 = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            orientationHelper2 = getHorizontalHelper(layoutManager);
        } else {
            return RecyclerView.NO_POSITION;
        }

        final int childCount = layoutManager.getChildCount();

        View closestChildBeforeCenter = null;

        // Starts at the extreme so the first non-positive distance always wins; the before side
        // then keeps the largest, least negative distance.
        int distanceBefore = Integer.MIN_VALUE;

        View closestChildAfterCenter = null;

        int distanceAfter = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);

            if (child == null) {
                continue;
            }
            int distance = distanceToCenter(child, orientationHelper2);

            if (distance <= 0 && distance > distanceBefore) {

                distanceBefore = distance;
                closestChildBeforeCenter = child;
            }
            if (distance >= 0 && distance < distanceAfter) {

                distanceAfter = distance;
                closestChildAfterCenter = child;
            }
        }

        // Horizontal velocity decides direction whenever the layout manager scrolls horizontally;
        // a velocity of 0 counts as backward.
        final boolean forwardDirection;
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {

            forwardDirection = velocityY > 0;
        }
        if (forwardDirection && closestChildAfterCenter != null) {

            return layoutManager.getPosition(closestChildAfterCenter);
        } else if (!forwardDirection && closestChildBeforeCenter != null) {

            return layoutManager.getPosition(closestChildBeforeCenter);
        }
        // No child lies on the fling side, so the code steps one position from the nearest child
        // on the other side. Example: forward fling, normal layout, nearest-before child at 4:
        // false differs from true, giving 4 + 1 = 5; a reversed layout gives 3.
        View visibleView = forwardDirection ? closestChildBeforeCenter : closestChildAfterCenter;

        if (visibleView == null) {
            return RecyclerView.NO_POSITION;
        }
        int visiblePosition = layoutManager.getPosition(visibleView);

        int snapToPosition = visiblePosition
                + (isReverseLayout(layoutManager) == forwardDirection ? -1 : 1);

        if (snapToPosition < 0 || snapToPosition >= itemCount) {

            return RecyclerView.NO_POSITION;
        }
        return snapToPosition;
    }

    @Nullable
    @Override
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // The scroller is only built for layout managers that can report scroll vectors; otherwise
        // null is returned.
        if (!(layoutManager instanceof ScrollVectorProvider)) {
            return null;
        }
        return new TypedSmoothScroller(0, mRecyclerView.getContext(), this);
    }

    /**
     * Signed pixel distance from the container's center to the child's decorated center on the
     * helper's axis; negative means before center. Example: start 100 and size 50 give child
     * center 125, padding start 0 and space 200 give center 100, so the result is 25.
     */
    public static int distanceToCenter(@NonNull View targetView, OrientationHelper2 helper) {
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        return childCenter - containerCenter;
    }

    public final OrientationHelper2 getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null || mVerticalHelper.layoutManager != layoutManager) {
            mVerticalHelper = new AxisOrientationHelper(layoutManager, 1);
        }
        return mVerticalHelper;
    }

    public final OrientationHelper2 getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null || mHorizontalHelper.layoutManager != layoutManager) {
            mHorizontalHelper = new AxisOrientationHelper(layoutManager, 0);
        }
        return mHorizontalHelper;
    }

    /**
     * Returns the child with the smallest absolute center distance, or null when nothing is
     * attached; on a tie the earlier child wins because the comparison is strict.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper2 helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * A scroll vector toward the last item pointing to negative x or y means later items lie
     * toward the start, so the layout counts as reversed. Without a vector provider or a vector it
     * counts as not reversed.
     */
    private static boolean isReverseLayout(RecyclerView.LayoutManager layoutManager) {
        final int itemCount = layoutManager.getItemCount();
        if (layoutManager instanceof ScrollVectorProvider) {
            ScrollVectorProvider vectorProvider = (ScrollVectorProvider) layoutManager;
            PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        return false;
    }
}
