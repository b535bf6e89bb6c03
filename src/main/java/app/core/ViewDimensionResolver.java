/*
 * Resolves a usable size for one dimension of a single view. It first tries the layout value minus
 * an offset, then the other supplied value minus the same offset. If both are non-positive, it
 * returns the larger screen side for a wrap-content view with no layout request pending, and 0
 * otherwise. The screen size is cached in a static field shared by every instance.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewDimensionResolver {
    public final View view;

    public final ArrayList observers;

    public ViewParams params;

    public static Integer maxDisplaySize;

    public ViewDimensionResolver(View view) {
        this.observers = new ArrayList();
        this.view = view;
    }

    /**
     * Example with diff 20: a layout value of 300 returns 280. A layout value of -2 with
     * navigationBarHeight 100 returns 80.
     */
    public final int getMaxDimension(int navigationBarHeight, int layoutDimenResolved, int diff) {
        int measured = layoutDimenResolved - diff;
        if (measured > 0) {
            return measured;
        } else {
            measured = navigationBarHeight - diff;
            if (measured > 0) {
                return measured;
            } else {
                View targetView = this.view;
                // Wrap-content views fall back to the larger side of the screen, cached once
                if (!targetView.isLayoutRequested() && layoutDimenResolved == -2) {
                    WindowManager wm;
                    Context ctx = targetView.getContext();
                    // Only the first call that reaches this point queries the WindowManager; later
                    // calls from any instance reuse the cached max(x, y), for example 2340 on a
                    // 1080 by 2340 display.
                    if (maxDisplaySize == null) {
                        Object service = ctx.getSystemService(Context.WINDOW_SERVICE);
                        ZipSupport.requireNotNull(service, "Argument must not be null");
                        wm = (WindowManager) service;
                        Display display = wm.getDefaultDisplay();
                        Point displaySize = new Point();
                        display.getSize(displaySize);

                        maxDisplaySize = Math.max(displaySize.x, displaySize.y);
                    }

                    navigationBarHeight = maxDisplaySize;
                } else {
                    // A pending layout, or any layout value other than -2, yields 0.
                    navigationBarHeight = 0;
                }
                return navigationBarHeight;
            }
        }
    }
}
