package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * An arc operation is an operation that appends to the path the arc, optionally
 * with a line connecting the object's current location with the beginning
 * of the arc.
 */
public final class PathArcOperation extends PathTransform {

    /**
     * One RectF is shared by every instance, so transformPath must not run on several threads at
     * once.
     */
    public static final RectF arcBounds = new RectF();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     *
     * @param left left bound coordinate of the oval specifying the shape
     * @param top top bound coordinate of the oval specifying the shape
     * @param right right bound coordinate of the oval specifying the shape
     * @param bottom bottom bound coordinate of the oval specifying the shape
     */
    public PathArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Angles are in degrees, as Path.arcTo expects.
     */
    public float startAngle;
    public float sweepAngle;

    @Override
    public final void transformPath(Matrix currentMatrix, Path path) {
        // This instance's matrix is reused as scratch space for the inverse.
        Matrix inverse = this.matrix;
        currentMatrix.invert(inverse);
        path.transform(inverse);
        arcBounds.set(left, top, right, bottom);
        // Bounds are in the operation's own space; false draws a line from the current point to
        // the arc start instead of jumping.
        path.arcTo(arcBounds, startAngle, sweepAngle, false);
        path.transform(currentMatrix);
    }
}
