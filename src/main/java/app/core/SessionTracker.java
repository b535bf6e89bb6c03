/*
 * Keeps process-wide session state in static fields, including the current session info, a pending
 * scheduled flush, the app id and activity counters, with a lock and atomics. initialize runs its
 * setup once, registering a CodelessEvents feature callback and lifecycle callbacks on the
 * application.
 */
package app.core;

import android.app.Application;

import com.facebook.internal.FeatureManager;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SessionTracker {
    public static volatile ScheduledFuture scheduledFlush;
    public static volatile SessionInfo sessionInfo;
    public static String applicationId;
    public static long lastActivityTime;
    public static int sessionCount;
    public static WeakReference currentActivity;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final Object lock = new Object();
    public static final AtomicInteger activityCount = new AtomicInteger(0);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void cancelScheduledFlush() {
        synchronized (lock) {
            if (scheduledFlush != null) {
                ScheduledFuture scheduledFuture = scheduledFlush;
                if (scheduledFuture != null) {
                    // false lets a flush that has already started finish instead of interrupting
                    // it.
                    scheduledFuture.cancel(false);
                }
            }
            scheduledFlush = null;
        }
    }

    public static final UUID getSessionId() {
        SessionInfo currentSession;
        // The volatile field is copied to a local before use, so a concurrent reset cannot null it
        // between check and read; null means no session.
        if (sessionInfo == null || (currentSession = sessionInfo) == null) {
            return null;
        }
        return (UUID) currentSession.sessionId;
    }

    public static final void initialize(Application application, String appId) {
        // compareAndSet lets only the first caller run the setup; later calls, even with another
        // appId, change nothing.
        if (initialized.compareAndSet(false, true)) {
            FeatureChecker.registerCallback(new SwitchCallbackSdkParts(0), FeatureManager.Feature.CodelessEvents);
            applicationId = appId;
            application.registerActivityLifecycleCallbacks(new SessionLifecycleCallbacks(0));
        }
    }
}
