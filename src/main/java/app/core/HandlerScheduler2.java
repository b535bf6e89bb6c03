/*
 * Scheduler that runs tasks through a given Android Handler: schedule posts a delayed message for
 * one task, and createWorker hands the same handler to a new worker.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends LazyScheduler {
	public final Handler handler;
	public HandlerScheduler2(Handler handler) {
		this.handler = handler;
	}

	@Override
	public final AbstractScheduler createWorker() {
		return new HandlerScheduler(this.handler);
	}

	@Override
	public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
		if (timeUnit == null) {
			throw new NullPointerException("unit == null");
		}
		// The wrapper is both the message callback and the returned Disposable.
		ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
		Message message = Message.obtain(this.handler, scheduledRunnable);
		// The delay is converted to milliseconds, so 2 SECONDS becomes 2000 ms and sub-millisecond
		// delays truncate to 0.
		this.handler.sendMessageDelayed(message, timeUnit.toMillis(delay));
		return scheduledRunnable;
	}
}
