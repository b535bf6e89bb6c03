/*
 * Writes the display's real size into a Point supplied by the caller.
 */
package app.core;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtils {
    public static void getRealSize(Display display, Point point) {
        display.getRealSize(point);
    }
}
