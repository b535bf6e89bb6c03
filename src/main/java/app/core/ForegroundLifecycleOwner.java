/*
 * Singleton LifecycleOwner that counts started activities. When the count goes from 0 to 1, it
 * either hands ON_RESUME to lifecycleRegistry the first time or removes a pending
 * delayedPauseRunnable from handler.
 */
package app.core;

import android.os.Handler;

import androidx.lifecycle.Lifecycle$Event;

public final class ForegroundLifecycleOwner implements LifecycleOwner {
    public static final ForegroundLifecycleOwner INSTANCE = new ForegroundLifecycleOwner();
    public int startedCount;
    public int activityCount = 0;
    public Handler handler;
    /**
     * Starts true so that the first started activity emits ON_RESUME; it is cleared after that.
     */
    public boolean pendingResume = true;
    public boolean isFirstLaunch = true;
    public final androidx.lifecycle.b lifecycleRegistry = new androidx.lifecycle.b(this);
    public final DispatchRunnable2 delayedPauseRunnable = new DispatchRunnable2(this, 21);
    public final ArgumentBuilder delayedInitRunnable = new ArgumentBuilder(this, 12);

    /**
     * Only the step from 0 to 1 acts, so a second activity raising the count from 1 to 2 does
     * nothing more. handler must be set before any later first start, because that branch uses it.
     */
    public final void activityStarted() {
        int i = this.activityCount + 1;
        this.activityCount = i;
        if (i == 1) {
            if (this.pendingResume) {
                this.lifecycleRegistry.e(Lifecycle$Event.ON_RESUME);
                this.pendingResume = false;
            } else {
                this.handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Subscribable getLifecycle() {
        return this.lifecycleRegistry;
    }
}
