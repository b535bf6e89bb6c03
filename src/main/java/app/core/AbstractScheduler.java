/*
 * Base class for schedulers where subclasses supply scheduleDirectTask, which runs a Runnable
 * after a delay. scheduleDirect runs a task with zero delay. schedulePeriodically wraps the task
 * in a PeriodicTask with its start time, first-run time and period in nanoseconds, plus a handle
 * chained to a second one.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Releasable {
	public void scheduleDirect(Runnable runnable) {
		scheduleDirectTask(runnable, 0L, TimeUnit.NANOSECONDS);
	}

	public final Releasable schedulePeriodically(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
		SequentialDisposable sequentialDisposable = new SequentialDisposable();
		SequentialDisposable sequentialDisposable2 = new SequentialDisposable(0);
		sequentialDisposable2.lazySet(sequentialDisposable);
		long nanos = timeUnit.toNanos(j2);
		// The wall clock is converted from milliseconds to nanoseconds so it shares a unit with
		// the delay and period; for j = 2 seconds, nanos2 is this start time plus 2,000,000,000.
		long convert = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
		long nanos2 = timeUnit.toNanos(j) + convert;
		Releasable schedule = scheduleDirectTask(new PeriodicTask(this, nanos2, runnable, convert, sequentialDisposable2, nanos), j, timeUnit);
		// When scheduling returns the empty disposable instance, that instance is returned as is
		// and the chained handles are dropped.
		if (schedule == EmptyDisposable.INSTANCE) {
			return schedule;
		}
		DisposableHelper.b(sequentialDisposable, schedule);
		return sequentialDisposable2;
	}

	public abstract Releasable scheduleDirectTask(Runnable runnable, long j, TimeUnit timeUnit);
}
