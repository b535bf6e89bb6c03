/*
 * Thin static wrappers that pass their arguments straight to the matching ActivityOptions
 * factories to build activity launch animations.
 */
package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public abstract class ActivityOptionsFactory {
    public static ActivityOptions customAnimationOptions(Context context, int i, int i2) {
        return ActivityOptions.makeCustomAnimation(context, i, i2);
    }

    /**
     * The four ints are the start x, start y, width and height of the region, relative to the
     * view.
     */
    public static ActivityOptions scaleUpOptions(View view, int i, int i2, int i3, int i4) {
        return ActivityOptions.makeScaleUpAnimation(view, i, i2, i3, i4);
    }

    public static ActivityOptions thumbnailScaleUpOptions(View view, Bitmap bitmap, int i, int i2) {
        return ActivityOptions.makeThumbnailScaleUpAnimation(view, bitmap, i, i2);
    }
}
