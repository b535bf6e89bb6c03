/*
 * Runs one upload attempt for a transport event. It first runs an EventTask under the uploader's
 * sync guard. With a connected network it then uploads directly; otherwise it runs a PageFetchTask
 * under the guard. A SynchronizationException reschedules the event with the attempt count raised
 * by one. The callback runs in every case, even after an exception.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final EventUploader uploader;
    public final TransportInfo event;
    public final int attempt;
    public final Runnable callback;

    public UploadRunnable(EventUploader uploader, TransportInfo event, int attempt, Runnable callback) {
        this.uploader = uploader;
        this.event = event;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransportInfo event = this.event;
        int attempt = this.attempt;
        Runnable callback = this.callback;

        EventUploader uploader = this.uploader;
        SyncGuard executor = uploader.guard;
        try {
            EventStore eventStore = uploader.eventStore;
            // A null event store fails here with NullPointerException. That is not a
            // SynchronizationException, so the event is not rescheduled, though the callback still
            // runs.
            Objects.requireNonNull(eventStore);
            EventTask loggedStage = new EventTask(eventStore, 18);
            ((LocalSyncGuard) executor).runCritical(loggedStage);

            Object connectivityManager = uploader.context.getSystemService("connectivity");
            // getActiveNetworkInfo gives null when no network is active, and the null check below
            // then takes the offline branch.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) connectivityManager).getActiveNetworkInfo();

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.upload(event, attempt);
            } else {
                PageFetchTask incrementStage =
                        new PageFetchTask(uploader, event, attempt);
                ((LocalSyncGuard) executor).runCritical(incrementStage);
            }
        } catch (SynchronizationException e) {
            WorkScheduler retryStore = uploader.scheduler;
            // Example: a failure on attempt 2 schedules the event again with attempt 3.
            int nextAttempt = attempt + 1;
            retryStore.schedule(event, nextAttempt, false);
        } finally {
            callback.run();
        }
    }
}
