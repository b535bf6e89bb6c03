/*
 * Reacts to configuration changes of one activity by passing the activity, and the result of the
 * tracker's a call for it, to the tracker's stored LayoutChangeCallback.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class WindowConfigListener implements ComponentCallbacks {
    public final androidx.window.layout.c tracker;
    public final Activity activity;

    public WindowConfigListener(androidx.window.layout.c tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        androidx.window.layout.c tracker = this.tracker;
        LayoutChangeCallback consumer = tracker.e;
        // With no callback stored the change is ignored.
        if (consumer == null) return;
        Activity activityContext = this.activity;
        consumer.onLayoutChanged(activityContext, tracker.a(activityContext));
    }
}
