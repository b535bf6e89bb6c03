/*
 * Reactive-streams relay that moves completion and each item onto a scheduler worker after a fixed
 * delay, while errors are scheduled with no delay. Requests pass straight upstream, and cancel
 * both cancels upstream and disposes the worker.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;

public final class DelaySubscriber implements FlowSubscriber, ViewStateEvent {
    public final FlowSubscriber downstream;
    public final long delay;
    public final TimeUnit unit;
    public final SchedulerWorker worker;
    public ViewStateEvent upstream;

    public DelaySubscriber(FlowSubscriber subscriber, long delay, TimeUnit unit, SchedulerWorker worker) {
        this.downstream = subscriber;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
        this.worker.dispose();
    }

    @Override
    public final void request(long amount) {
        this.upstream.request(amount);
    }

    @Override
    public final void onSubscribe(ViewStateEvent upstreamSubscription) {
        // The subscription is stored, and this relay is handed downstream, only when
        // SubscriptionHelper.g accepts the new upstream subscription.
        if (SubscriptionHelper.g(this.upstream, upstreamSubscription)) {
            this.upstream = upstreamSubscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        this.worker.scheduleDirectTask(new DelayedTask2(this, 16), this.delay, this.unit);
    }

    @Override
    public final void onError(Throwable error) {
        // Unlike onNext and onComplete, this does not apply the configured delay.
        this.worker.scheduleDirectTask(new DispatchRunnable(16, this, error), 0L, this.unit);
    }

    @Override
    public final void onNext(Object obj) {
        this.worker.scheduleDirectTask(new DispatchRunnable(17, this, obj), this.delay, this.unit);
    }
}
