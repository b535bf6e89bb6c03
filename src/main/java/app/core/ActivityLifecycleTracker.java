/*
 * Watches one activity through the application's lifecycle callbacks. onActivityStarted and
 * onActivityDestroyed set the started and destroyed flags, and react only to the tracked instance.
 * onActivityPaused reads those flags. It acts only when the tracked activity was destroyed without
 * ever starting. In that case it posts one RecreateTask to the front of the main handler's queue
 * for a paused activity that holds the stored pendingToken and has the tracked hash. Setting
 * posted and clearing pendingToken right after the post keeps it from happening twice.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * Kept apart from activity because activity is cleared on destroy, while onActivityPaused
     * still compares a later instance's hash against this value.
     */
    public final int activityHash;
    public boolean started;
    public boolean destroyed;
    public boolean posted;
    public Object pendingToken;

    public ActivityLifecycleTracker(Activity activity) {
        this.started = false;
        this.destroyed = false;
        this.posted = false;
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Any state other than destroyed, never started and not yet posted returns at once.
        if (!this.destroyed || this.posted || this.started) return;
        try {
            Object stored = RecreateReflection.tokenField.get(activity);
            // Reference comparison: the token read by reflection from the paused activity must be
            // the very object held in pendingToken.
            if (stored != this.pendingToken) return;

            if (activity.hashCode() == this.activityHash) {
                Object mActivities = RecreateReflection.threadField.get(activity);
                // postAtFrontOfQueue puts the task ahead of every message already waiting on the
                // main handler.
                RecreateReflection.mainHandler.postAtFrontOfQueue(new RecreateTask(mActivities, stored, 4, false));
                this.posted = true;
                this.pendingToken = null;
            }
        } catch (Throwable t) {
            // reflection failures are ignored
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
