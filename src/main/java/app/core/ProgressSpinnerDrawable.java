/*
 * Builds a ProgressDrawable that spins as soon as it is constructed. The constructor tints it with
 * the app's accent color, sets a 5-pixel stroke and a 30-pixel center radius, then starts the
 * animation.
 */
package app.core;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;

import com.lanvenor.eksisozluk.R;

public final class ProgressSpinnerDrawable extends ProgressDrawable {
    public ProgressSpinnerDrawable(Context context) {
        super(context);
        ProgressState s = state;
        int colorAccent = ContextCompat.getColor(context, R.color.colorAccent);

        setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
        // The width is stored in the state and also put on its Paint, since drawing takes its
        // width from the Paint.
        s.strokeWidth = 5f;
        s.paint.setStrokeWidth(5f);
        invalidateSelf();

        s.centerRadius = 30f;
        invalidateSelf();

        start();
    }
}
