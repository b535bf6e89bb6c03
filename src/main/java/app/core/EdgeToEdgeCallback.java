/*
 * Bottom-sheet inset callback that keeps the sheet's content below a top boundary and switches the
 * status-bar icon style once the sheet reaches that boundary. The constructor decides once whether
 * the sheet background is light. It tries the shape's fill color, then the view's background tint,
 * then a plain ColorDrawable, and stays null if none applies. `setWindow` stores the window and
 * remembers its current light-status-bar flag. `updatePadding`, run on inset, layout and state
 * changes, applies the sheet's lightness while its top is above the boundary and restores the
 * remembered flag once it moves below.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class EdgeToEdgeCallback extends InsetsCallback {

    /**
     * Null when no background color could be read; `updatePadding` then falls back to
     * `lightStatusBar`.
     */
    public final Boolean isLightBackground;
    public final BoundsProvider boundsProvider;
    /**
     * The window's own light-status-bar flag, captured in `setWindow` so it can be restored when
     * the sheet leaves the top.
     */
    public boolean lightStatusBar;
    public Window window;


    public EdgeToEdgeCallback(final View view, BoundsProvider boundsProvider) {

        super();

        this.boundsProvider = boundsProvider;

        // When the behavior holds a BackgroundShape, its fill color takes priority over the view's
        // tint.
        final BackgroundShape shape = BottomSheetBehavior.from(view).i;
        final ColorStateList fillColor;
        if (shape != null) {
            fillColor = shape.state.fillColor;
        } else {
            WeakHashMap views = ViewRegistry.views;
            fillColor = ViewTintAccess.getBackgroundTintList(view);
        }

        if (fillColor != null) {

            // Only the default color of the state list is tested; colors for other states are
            // ignored.
            this.isLightBackground = ColorTools.isLightColor(fillColor.getDefaultColor());

        } else if (view.getBackground() instanceof ColorDrawable) {

            this.isLightBackground = ColorTools.isLightColor(((ColorDrawable) view.getBackground()).getColor());

        } else {

            this.isLightBackground = null;

        }
    }

    @Override
    public final void onInsetChanged(final View view) {
        updatePadding(view);
    }

    @Override
    public final void onLayout(final View view) {
        updatePadding(view);
    }

    @Override
    public final void onStateChanged(int toState, View view) {
        updatePadding(view);
    }

    public final void updatePadding(final View view) {
        // Example: boundary 80 and top 30 give a top padding of 50, so the content starts exactly
        // at the boundary.
        if (view.getTop() < boundsProvider.getBoundary()) {
            if (window != null) {
                final boolean light = this.isLightBackground == null ? this.lightStatusBar : this.isLightBackground;
                final View decorView = this.window.getDecorView();
                final int sdk = Build.VERSION.SDK_INT;
                final SystemBarsController systemBarsController;
                // API 30 and later use the window's insets controller, 26 to 29 the Api26 variant,
                // and older levels a decor-view based controller.
                if (sdk >= 30) {
                    systemBarsController = new SystemBarsController(this.window.getInsetsController());
                    systemBarsController.window = this.window;
                } else if (sdk >= 26) {
                    systemBarsController = new SystemBarsControllerApi26(this.window, decorView);
                } else {
                    systemBarsController = new SystemBarsController(this.window, decorView);
                }
                systemBarsController.setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), boundsProvider.getBoundary() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            if (window != null) {
                final View decorView = this.window.getDecorView();
                final int sdk = Build.VERSION.SDK_INT;
                final SystemBarsController systemBarsController;
                if (sdk >= 30) {
                    systemBarsController = new SystemBarsController(this.window.getInsetsController());
                    systemBarsController.window = this.window;
                } else if (sdk >= 26) {
                    systemBarsController = new SystemBarsControllerApi26(this.window, decorView);
                } else {
                    systemBarsController = new SystemBarsController(this.window, decorView);
                }
                systemBarsController.setLightStatusBars(lightStatusBar);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again is ignored, so the remembered flag is not replaced by a
        // value this callback set itself.
        if (this.window != window) {
            this.window = window;
            // A null window clears the field, and `lightStatusBar` keeps its last value.
            if (window != null) {
                final View decorView = window.getDecorView();
                final int sdk = Build.VERSION.SDK_INT;
                final SystemBarsController systemBarsController;
                if (sdk >= 30) {
                    systemBarsController = new SystemBarsController(window.getInsetsController());
                    systemBarsController.window = window;
                } else if (sdk >= 26) {
                    systemBarsController = new SystemBarsControllerApi26(window, decorView);
                } else {
                    systemBarsController = new SystemBarsController(window, decorView);
                }
                this.lightStatusBar = systemBarsController.isLightStatusBars();
            }
        }
    }
}
