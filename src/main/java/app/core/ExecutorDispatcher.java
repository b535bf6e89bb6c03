/*
 * Adapts a plain Executor to the dispatch and delay interfaces this class implements. dispatch
 * runs tasks on the wrapped executor. The two delay methods schedule on it only when it is a
 * ScheduledExecutorService; otherwise, or when scheduling is rejected, they hand the work to
 * FallbackScheduler.instance. A rejection is turned into a CancellationException with the
 * RejectedExecutionException as its cause and passed to ImageLoader.cancelJob with the context.
 * Two dispatchers are equal when they wrap the same executor instance.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ClosableTaskExecutor implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            // Only a ScheduledThreadPoolExecutor gets the reflected call. It is skipped when the
            // Method is null, and any exception it throws is swallowed, so construction does not
            // fail over it.
            if (scheduledThreadPoolExecutor != null) {
                // Applies the reflected executor setting when it is available
                Method method2 = ExecutorReflection.removeOnCancelPolicy;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        // Only an ExecutorService can be shut down; for any other executor, close does nothing.
        ExecutorService executorService;
        Executor executor2 = this.executor;
        if (executor2 instanceof ExecutorService) {
            executorService = (ExecutorService) executor2;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped executors by reference, which matches hashCode's use of the
        // executor's identity hash.
        if ((obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void resumeAfterDelay(long delayMillis, SuspendedContinuation continuation) {
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService;
        Executor executor2 = this.executor;
        if (executor2 instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor2;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            IndexedRunnable task = new IndexedRunnable(this, continuation, 25, false);
            try {
                scheduledFuture = scheduledExecutorService.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                // The rejection cancels the job, and because scheduledFuture stays null, the delay
                // is then also handed to the fallback scheduler below.
                ImageLoader.cancelJob(continuation.context, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // Only a task that was actually scheduled is registered with the continuation;
            // otherwise the whole wait moves to FallbackScheduler.
            continuation.onCancellation(new FutureCancellation(scheduledFuture, 0));
        } else {
            FallbackScheduler.instance.resumeAfterDelay(delayMillis, continuation);
        }
    }

    @Override
    public final DisposeHandle invokeAfterDelay(long delayMillis, e60 block, mh context) {
        ScheduledFuture scheduledFuture;
        ScheduledExecutorService scheduledExecutorService;
        Executor executor2 = this.executor;
        if (executor2 instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor2;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(block, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ImageLoader.cancelJob(context, cancellationException);
                scheduledFuture = null;
            }
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            // A scheduled task comes back wrapped in a ScheduledFutureHandle; a missing scheduler
            // or a rejection sends the block to FallbackScheduler instead.
            return new ScheduledFutureHandle(scheduledFuture);
        }
        return FallbackScheduler.instance.invokeAfterDelay(delayMillis, block, context);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void dispatch(mh context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            ImageLoader.cancelJob(context, cancellationException);
            // The runnable is still dispatched after the job is cancelled, so the task is not
            // dropped.
            mn.b.dispatch(context, runnable);
        }
    }
}
