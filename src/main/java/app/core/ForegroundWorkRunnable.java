/*
 * Moves a work item into the foreground and settles its future. If the future is not already
 * cancelled, it looks up the work's state by id. A missing state, or one for which a() is true, is
 * rejected. Otherwise it starts foreground processing with the notification info and launches the
 * service through a start intent. The future then gets i(null), and any Throwable along the way is
 * passed to future.j instead.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo$State;

import java.util.UUID;

public final class ForegroundWorkRunnable implements Runnable {
    /**
     * Holds the foreground notification info passed to both startForeground and the service start
     * intent, despite the field name.
     */
    public final ForegroundNotificationInfo workDatabase;
    public final androidx.work.impl.utils.futures.b future;
    public final Context context;
    public final ForegroundWorkUpdater workManager;
    public final UUID workId;

    public ForegroundWorkRunnable(ForegroundWorkUpdater updater, androidx.work.impl.utils.futures.b future, UUID workId, ForegroundNotificationInfo foregroundInfo, Context context) {
        this.workManager = updater;
        this.future = future;
        this.workId = workId;
        this.workDatabase = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        ForegroundWorkRunnable foregroundWorkRunnable = this;
        try {
            // Nothing is started once the future has been cancelled
            if (!(foregroundWorkRunnable.future.a_3 instanceof CancellationMarker)) {
                Intent serviceIntent;
                String uuid = foregroundWorkRunnable.workId.toString();
                WorkInfo$State state = foregroundWorkRunnable.workManager.workSpecDao.getState(uuid);
                // The exception thrown here is caught below and passed to future.j rather than
                // escaping run.
                if (state == null || state.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // startForeground runs before the service intent is sent, and both use the same
                // uuid string and notification info.
                foregroundWorkRunnable.workManager.foregroundProcessor.startForeground(uuid, foregroundWorkRunnable.workDatabase);
                serviceIntent = ForegroundIntents.createStartIntent(foregroundWorkRunnable.context, uuid, foregroundWorkRunnable.workDatabase);
                foregroundWorkRunnable.context.startService(serviceIntent);
            }
            // Also reached after cancellation, in which case no state lookup or service start
            // happened.
            foregroundWorkRunnable.future.i(null);
        } catch (Throwable th) {
            foregroundWorkRunnable.future.j(th);
        }
    }
}
