/*
 * Animation whose mode picks what each frame does to a ColoredSwipeRefreshLayout. Mode 0 moves the
 * layout's offset toward a computed end and scales down the progress ring's arrow; any other mode
 * passes the factor to the layout's k method.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {

    public final int mode;
    public final ColoredSwipeRefreshLayout layout;


    public SwipeRefreshAnimation(ColoredSwipeRefreshLayout refreshLayout, int mode) {
        this.mode = mode;
        this.layout = refreshLayout;
    }

    @Override
    public final void applyTransformation(float factor, Transformation t) {

        switch (mode) {
            case 0: {
                androidx.swiperefreshlayout.widget.b swipeRefreshLayout = layout;
                int endTarget = swipeRefreshLayout.E - Math.abs(swipeRefreshLayout.D);
                int from = swipeRefreshLayout.C;
                // Linear step from C toward E minus |D|: with C = 10, E = 100 and D = -20, the end
                // is 80, and factor 0.5 gives 45.
                int targetTop = from + (int) ((endTarget - from) * factor);
                // The offset is relative to A's current top, so each frame moves only by the
                // remaining difference.
                int offset = targetTop - swipeRefreshLayout.A.getTop();
                swipeRefreshLayout.setTargetOffsetTopAndBottom(offset);
                ProgressDrawable progress = swipeRefreshLayout.G;
                float arrowScale = 1.0F - factor;
                ProgressRing ring = progress.ring;
                if (arrowScale != ring.arrowScale) {
                    ring.arrowScale = arrowScale;
                }
                progress.invalidateSelf();
                break;
            }
            default:
                layout.k(factor);
                break;

        }
    }
}
