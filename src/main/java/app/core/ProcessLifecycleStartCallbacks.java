/*
 * Per-activity callbacks paired with ProcessLifecycleCallbacks. Each post-resume call reports to
 * activityStarted, and each post-start call counts activityCount up.
 */
package app.core;

import android.app.Activity;

import androidx.lifecycle.Lifecycle$Event;

public final class ProcessLifecycleStartCallbacks extends ActivityCallbacksAdapter {

    final ForegroundLifecycleOwner owner;

    public ProcessLifecycleStartCallbacks(ForegroundLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.owner.activityStarted();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ForegroundLifecycleOwner lifecycleOwner = this.owner;
        int i = lifecycleOwner.activityCount + 1;
        lifecycleOwner.activityCount = i;
        // ON_START fires only on the step from 0 to 1 while isFirstLaunch is set. The flag is then
        // cleared, so later starts stay silent until a stop sets it again.
        if (i == 1) {
            if (lifecycleOwner.isFirstLaunch) {
                lifecycleOwner.lifecycleRegistry.dispatchEvent(Lifecycle$Event.ON_START);
                lifecycleOwner.isFirstLaunch = false;
            }
        }
    }
}
