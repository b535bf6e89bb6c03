/*
 * Completion hook that wakes a parked thread. When signalled from any thread other than the stored
 * one, it unparks the stored thread so that thread's blocking wait can resume; a signal from the
 * stored thread itself does nothing.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public final class ResumeUnparker
extends BaseCoroutine {

    public final EventLoopLike signal;
    public final Thread thread;

    @Override
    public final void onSignal(Object object) {
        Thread thread = Thread.currentThread();
        Thread thread2 = this.thread;
        if (!AppUtils2.areEqual(thread, thread2)) {
            Thread thread3 = this.thread;
            LockSupport.unpark(thread3);
        }
    }

    public ResumeUnparker(JobContext jobContext, Thread thread, EventLoopLike eventLoopLike) {
        super(jobContext, true);
        this.thread = thread;
        this.signal = eventLoopLike;
    }
}
