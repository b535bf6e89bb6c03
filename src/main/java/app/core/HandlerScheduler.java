/*
 * Runs runnables on an Android Handler after a delay, wrapping each one in a ScheduledRunnable
 * that also serves as the returned handle. Each message carries this scheduler as its obj, which
 * lets dispose drop this scheduler's pending messages with one removeCallbacksAndMessages call.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends AbstractScheduler {
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final TaskHandle scheduleDirectTask(Runnable runnable, long delay, TimeUnit unit) {
        TaskHandle handle;
        if(unit == null) {
            throw new NullPointerException("unit == null");
        }
        if(this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Handler target = this.handler;
        ScheduledRunnable scheduled = new ScheduledRunnable(target, runnable);
        Message message = Message.obtain(target, scheduled);
        message.obj = this;
        // toMillis truncates, so a delay of 1500 microseconds is sent as 1 ms.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // Checked again after sending because dispose may run between the first check and the
        // send; the just-posted callback is then removed.
        if(this.disposed) {
            this.handler.removeCallbacks(scheduled);
            handle = EmptyDisposable.INSTANCE;
        }
        else {
            handle = scheduled;
        }
        return handle;
    }
}
