/*
 * Corner size equal to a fixed fraction of a rectangle's shorter side, with equality based on that
 * fraction.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class FractionCornerSize implements CornerSizeProvider {
    public final float fraction;

    public FractionCornerSize(float f) {
        this.fraction = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Example: a 200 by 100 rectangle with fraction 0.5 gives min(200, 100) × 0.5 = 50.
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FractionCornerSize)) {
            return false;
        }
        return this.fraction == ((FractionCornerSize) obj).fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
