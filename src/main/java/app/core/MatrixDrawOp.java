/*
 * Base for drawing steps that each own a fresh transform Matrix and draw onto a Canvas, given a
 * matrix, a ShadowPainter and the parent alpha.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawOp {

    public final static Matrix IDENTITY = new Matrix();
    public final Matrix transform;

    public MatrixDrawOp() {
        this.transform = new Matrix();
    }

    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int parentAlpha, Canvas canvas);

}
