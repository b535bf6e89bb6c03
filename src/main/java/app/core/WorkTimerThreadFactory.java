/*
 * Thread factory that wraps the default factory and numbers its threads in creation order.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkTimerThreadFactory implements ThreadFactory {

    public int threadCount = 0;

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        // Names run from WorkManager-WorkTimer-thread-0 upward, since the count is read before it
        // is incremented.
        thread.setName("WorkManager-WorkTimer-thread-" + this.threadCount);
        this.threadCount += 1;
        return thread;
    }
}
