/*
 * Abstract base: each instance owns a new Matrix; subclasses implement transformPath with a crop
 * matrix.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {
    public final Matrix matrix;

    public PathTransform() {
        this.matrix = new Matrix();
    }
    public abstract void transformPath(Matrix cropMatrix, Path path);
}
