/*
 * Interpolates between two arrays of path nodes for an Android animator and writes the result into
 * the array cached in mNodeArray. The cache is replaced by a deep copy of the start only when it
 * is no longer compatible with it, so the same array is returned and overwritten on each frame.
 */
package app.core;

import android.animation.TypeEvaluator;

public final class PathEvaluator implements TypeEvaluator {
    public PathNode[] mNodeArray;

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object startValue, Object endValue) {
        PathNode[] pathNodeArr = (PathNode[]) startValue;
        PathNode[] pathNodeArr2 = (PathNode[]) endValue;
        if (!PathUtils.isCompatible(pathNodeArr, pathNodeArr2)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        if (!PathUtils.isCompatible(this.mNodeArray, pathNodeArr)) {
            this.mNodeArray = PathUtils.deepCopy(pathNodeArr);
        }
        for (int i = 0; i < pathNodeArr.length; i++) {
            PathNode target = this.mNodeArray[i];
            PathNode from = pathNodeArr[i];
            PathNode to = pathNodeArr2[i];
            target.type = from.type;
            // Linear interpolation of each parameter between the two nodes
            for (int j = 0; j < from.params.length; j++) {
                // With f = 0.25, from = 10 and to = 30, this gives 30*0.25 + 0.75*10 = 15.
                target.params[j] = to.params[j] * f + (1.0F - f) * from.params[j];
            }
        }
        return this.mNodeArray;
    }
}
