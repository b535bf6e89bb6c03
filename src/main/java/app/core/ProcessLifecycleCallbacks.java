/*
 * Activity callbacks that keep the counters of a shared ForegroundLifecycleOwner, working with the
 * ProcessLifecycleStartCallbacks each activity gets just before creation. Pauses count
 * startedCount down, and stops count activityCount down. When a stop brings activityCount to zero
 * with pendingResume set, it dispatches ON_STOP and sets isFirstLaunch, so the next first start
 * dispatches ON_START again.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.ReportFragment;

public final class ProcessLifecycleCallbacks extends ActivityCallbacksAdapter {

    final ForegroundLifecycleOwner owner;

    public ProcessLifecycleCallbacks(ForegroundLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Below API 29, the report fragment found by tag is given the owner's delayedInitRunnable.
        // That fragment must already be attached.
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportFragment.b;
            ((ReportFragment) activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")).a = this.owner.delayedInitRunnable;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ForegroundLifecycleOwner lifecycleOwner = this.owner;
        int i = lifecycleOwner.startedCount - 1;
        lifecycleOwner.startedCount = i;
        if (i == 0) {
            // The pause runnable is posted with a 700 ms delay once the count reaches zero.
            lifecycleOwner.handler.postDelayed(lifecycleOwner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleRegistrar.registerCallbacks(activity, new ProcessLifecycleStartCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ForegroundLifecycleOwner lifecycleOwner = this.owner;
        int i = lifecycleOwner.activityCount - 1;
        lifecycleOwner.activityCount = i;
        if (i == 0) {
            if (lifecycleOwner.pendingResume) {
                lifecycleOwner.lifecycleRegistry.dispatchEvent(Lifecycle$Event.ON_STOP);
                lifecycleOwner.isFirstLaunch = true;
            }
        }
    }
}
