/*
 * Passes items downstream while the condition returns true and ends the stream at the first item
 * that fails it. The done flag blocks every signal after the end, whether that came from
 * completion, error or a failed test. request and cancel go straight to the stored upstream, so
 * onSubscribe must run first.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FilterSubscriber implements FlowObserver, ViewStateEvent {
    public final FlowObserver downstream;
    public final CallbackDispatcher2 condition;
    public ViewStateEvent upstream;
    public boolean done;

    public FilterSubscriber(FlowObserver downstream, CallbackDispatcher2 condition) {
        this.downstream = downstream;
        this.condition = condition;
    }

    @Override
    public final void onSubscribe(ViewStateEvent viewStateEvent) {
        // The upstream is stored and this is passed downstream only when the helper check accepts
        // the new subscription.
        if (SubscriptionHelper.g(this.upstream, viewStateEvent)) {
            this.upstream = viewStateEvent;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // An error arriving after the end cannot go downstream, so it goes to the
            // undeliverable-error handler.
            CoreSerializationUtils.onUndeliverableError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        boolean passes;
        try {
            passes = (Boolean) ((LambdaFunction) this.condition.target).invoke(obj);
        } catch (Throwable th) {
            // A throwing condition cancels the upstream and ends the stream with that error, after
            // fatal errors are rethrown.
            BundleFactory2.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        if (passes) {
            this.downstream.onNext(obj);
        } else {
            // The first false marks done, stops the upstream and completes; the failing item is
            // not forwarded.
            this.done = true;
            this.upstream.cancel();
            this.downstream.onComplete();
        }
    }

    @Override
    public final void request(long count) {
        this.upstream.request(count);
    }
}
