/*
 * Draws a corner shadow for one arc. It builds a radial gradient from the painter's start, middle
 * and end colours over the arc's bounds, then fills a wedge with it under the given matrix. A
 * positive sweep first grows the bounds by the shadow size and clips out the arc's pie slice, so
 * colour lands only outside the shape. A negative sweep reverses the colour order and skips the
 * outset and the clip. The painter's static colour and position arrays are overwritten on every
 * call.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowDrawOperation extends MatrixDrawOp {

    public final PathArcOperation shadowParams;

    public RadialShadowDrawOperation(PathArcOperation pathArcOperation) {
        this.shadowParams = pathArcOperation;
    }

    @Override
    public final void draw(Matrix matrix, CornerShadowPainter painter, int shadowSize, Canvas canvas) {
        PathArcOperation pathArcOperation = this.shadowParams;
        float startAngle = pathArcOperation.startAngle;
        float sweepAngle = pathArcOperation.sweepAngle;
        RectF rectF = new RectF(pathArcOperation.left, pathArcOperation.top, pathArcOperation.right, pathArcOperation.bottom);
        painter.getClass();
        // A negative sweep also leaves the scratch path untouched, so the path is only built and
        // used on the positive branch.
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = (Path) painter.scratchPath;
        int[] colors = CornerShadowPainter.cornerColors;
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = painter.endColor;
            colors[2] = painter.middleColor;
            colors[3] = painter.startColor;
        } else {
            // The slice is built from the rect centre around the arc and closed. It is used later
            // as the clip to exclude.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            float outset = -shadowSize;
            // A negative inset grows each side by shadowSize. For example, a width of 100 with a
            // shadowSize of 10 becomes 120, giving a radius of 60.
            rectF.inset(outset, outset);
            colors[0] = 0;
            colors[1] = painter.startColor;
            colors[2] = painter.middleColor;
            colors[3] = painter.endColor;
        }
        float width = rectF.width() / 2.0f;
        // Returning here avoids building a gradient with a radius of zero or less, which
        // RadialGradient rejects.
        if (width <= 0.0f) {
            return;
        }
        // With a radius of 60 and a shadowSize of 10, startRatio is 1 - 10/60 ≈ 0.833 and the
        // middle stop is (1 - 0.833)/2 + 0.833 ≈ 0.917. The colours therefore change only across
        // the outer sixth of the radius.
        float startRatio = 1.0f - (shadowSize / width);
        float[] positions = CornerShadowPainter.cornerPositions;
        positions[1] = startRatio;
        positions[2] = ((1.0f - startRatio) / 2.0f) + startRatio;
        RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), width, colors, positions, Shader.TileMode.CLAMP);
        Paint paint = (Paint) painter.shadowPaint;
        paint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width stretches the circular gradient into an ellipse, so it
        // follows a non-square rect.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!negativeSweep) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) painter.clearPaint);
        }
        // With useCenter set to true, the arc is filled as a wedge from the centre rather than as
        // a curved band.
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
