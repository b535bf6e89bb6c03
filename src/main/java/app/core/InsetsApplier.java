/*
 * Forwards window insets to an InsetsListener and returns the listener's result as platform
 * insets. Below API 30 it remembers the last insets seen. When the new insets differ, it asks the
 * view to apply insets again after the listener runs.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;
    public InsetsWrapper lastInsets = null;

    public InsetsApplier(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsWrapper wrapped = InsetsWrapper.wrap(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        InsetsListener listener = this.listener;
        if (i < 30) {
            // Runs on every call below API 30, even when the insets then turn out to match.
            InsetsSnapshotHelper.prepare(windowInsets, this.view);
            // Skip re-dispatch when the insets did not change.
            if (wrapped.equals(this.lastInsets)) {
                return listener.onApplyInsets(view, wrapped).toWindowInsets();
            }
        }
        // On API 30 and above, lastInsets is still updated but never compared.
        this.lastInsets = wrapped;
        InsetsWrapper applied = listener.onApplyInsets(view, wrapped);
        if (i >= 30) {
            return applied.toWindowInsets();
        }
        WindowInsetsHelper.requestApplyInsets(view);
        return applied.toWindowInsets();
    }
}
