/*
 * Runnable with two modes fixed by its constructor. Mode 0 plays a circular reveal on a view,
 * shrinking from the larger of its width and height down to zero, and runs an Action2 when it ends
 * through a type-2 MultiAnimatorListener. Mode 1 runs a wrapped Runnable no earlier than an
 * absolute millisecond time by sleeping the current thread. It skips the Runnable if the
 * SchedulerWorker is disposed either before or after the wait.
 */
package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import java.util.concurrent.TimeUnit;

public final class RevealOrDelayTask implements Runnable {
    /**
     * The Runnable/SchedulerWorker constructor sets mode 1, and the View/Action2 constructor sets
     * mode 0.
     */
    public final int mode;
    public final Object target;
    public final long duration;
    public final Object state;

    public RevealOrDelayTask(Runnable runnable, SchedulerWorker worker, long notBefore) {
        this.mode = 1;
        this.target = runnable;
        this.state = worker;
        // In mode 1 this field holds an absolute wall-clock deadline in milliseconds, not a length
        // of time.
        this.duration = notBefore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                View view = (View) this.target;
                // A detached view is skipped entirely, and in that case the end action never runs.
                if (view.isAttachedToWindow()) {
                    int left = view.getLeft();
                    // Taken from the view's edges. For example, a left of 100 and a right of 300
                    // give 200.
                    int centerX = (view.getRight() + left) / 2;
                    int top = view.getTop();
                    int centerY = (view.getBottom() + top) / 2;
                    Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, Math.max(view.getWidth(), view.getHeight()), 0.0f);
                    animator.setDuration(this.duration);
                    animator.start();
                    animator.addListener(new MultiAnimatorListener(this, 2));
                    return;
                }
                return;
            default:
                // Checking before sleeping avoids waiting out the delay for work that was already
                // cancelled.
                if (!((SchedulerWorker) this.state).disposed) {
                    SchedulerWorker worker = (SchedulerWorker) this.state;
                    worker.getClass();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Converting milliseconds to milliseconds leaves the value unchanged. It is
                    // simply the current wall-clock time.
                    long convert = timeUnit.convert(System.currentTimeMillis(), timeUnit);
                    long runAt = this.duration;
                    // With a deadline of 1500 and a current time of 1000, the thread sleeps 500
                    // ms. A deadline already in the past runs the Runnable at once.
                    if (runAt > convert) {
                        try {
                            Thread.sleep(runAt - convert);
                        } catch (InterruptedException e) {
                            // An interrupted wait restores the thread's interrupt flag, reports
                            // the exception through the undeliverable-error handler and does not
                            // run the Runnable.
                            Thread.currentThread().interrupt();
                            CoreSerializationUtils.onUndeliverableError(e);
                            return;
                        }
                    }
                    // Checked again because the worker may have been disposed while this thread
                    // was asleep.
                    if (!((SchedulerWorker) this.state).disposed) {
                        ((Runnable) this.target).run();
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    public RevealOrDelayTask(View target, long duration, Action2 onEnd) {
        this.mode = 0;
        this.target = target;
        this.duration = duration;
        this.state = onEnd;
    }
}
