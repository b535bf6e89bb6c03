/*
 * Abstract helper that measures and offsets child views along one axis. createOrientationHelper
 * chooses an AxisOrientationHelper for axis 0 or 1. Subclasses supply every measurement, and each
 * keeps the mLayoutManager passed at construction.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper2 {
    public int mLastTotalSpace = Integer.MIN_VALUE;
    public final androidx.recyclerview.widget.i mLayoutManager;
    public final Rect mTmpRect = new Rect();

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract void offsetChildren(int amount);

    public abstract int getViewEnd(View view);

    public abstract int getViewStart(View view);

    public OrientationHelper2(androidx.recyclerview.widget.i layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * Only 0 and 1 are accepted, and both build the same class with the orientation passed on. Any
     * other value throws IllegalArgumentException.
     */
    public static OrientationHelper2 createOrientationHelper(androidx.recyclerview.widget.i layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new AxisOrientationHelper(layoutManager, 0);
            case 1:
                return new AxisOrientationHelper(layoutManager, 1);
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }
}
