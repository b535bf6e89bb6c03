/*
 * Static helpers that pass every argument unchanged to android.view.Gravity. The layoutDirection
 * argument lets Gravity turn relative START and END gravity into left or right before it places a
 * w-by-h box inside a container.
 */
package app.core;

import android.graphics.Rect;
import android.view.Gravity;

/**
 * Helper for accessing features in {@link Gravity}.
 */
public abstract class GravityHelper {

    public static void applyWithBounds(int gravity, int w, int h, Rect container, int xAdj, int yAdj, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
    }

    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }

    /**
     * Gravity.applyDisplay changes inoutObj in place so that it fits within display.
     */
    public static void applyDisplay(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
        Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
    }
}
