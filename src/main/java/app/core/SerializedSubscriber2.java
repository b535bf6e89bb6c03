/*
 * Wraps one subscriber so that its onNext, onError and onComplete run one at a time, even when
 * called from several threads. The emitting flag, guarded by this object's lock, marks that a call
 * is in progress; signals arriving meanwhile go to the queue object, and drainQueue replays them
 * after the current onNext. done is volatile for the unlocked early checks and stops further
 * signals. cancel and request forward to upstream, so onSubscribe must run first.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubscriber2 implements Subscriber2,  ViewStateEvent {
    public final Subscriber2 downstream;
    public ViewStateEvent upstream;
    public boolean emitting;
    public io.reactivex.internal.util.a queue;
    public volatile boolean done;

    public SerializedSubscriber2(Subscriber2 subscriber) {
        downstream = subscriber;

    }

    public final void onSubscribe(ViewStateEvent s) {
        // The downstream receives this wrapper rather than upstream, so its request and cancel
        // calls pass through here.
        if (SubscriptionHelper.g(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    public final void onNext(Object t) {

        if (done) {
            return;
        }
        // A null value counts as a protocol error: upstream is cancelled and a
        // NullPointerException goes down as the error.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is emitting, so the value is handed to the queue for that thread's
            // drain to deliver.
            if (emitting) {
                io.reactivex.internal.util.a q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.a();
                    queue = q;
                }
                q.c(t);
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainQueue();
    }

    public final void onError(Throwable t) {

        // Errors arriving after termination cannot reach downstream, so they go to PluginHooks
        // instead.
        if (done) {
            PluginHooks.onUndeliverableError(t);
            return;
        }

        boolean skip;

        synchronized (this) {
            if (done) {
                skip = true;
            } else {
                // While another call is emitting, done is set at once and the error is written
                // into the queue's first slot for the emitting thread to deliver.
                if (emitting) {
                    done = true;
                    io.reactivex.internal.util.a q = queue;
                    if (q == null) {
                        q = new io.reactivex.internal.util.a();
                        queue = q;
                    }
                    Object err = NotificationLite.a(t);
                    q.a[0] = err;
                    return;
                }
                skip = false;
                done = true;
                emitting = true;
            }
        }

        if (skip) {
            PluginHooks.onUndeliverableError(t);
            return;
        }

        downstream.onError(t);
    }

    public final void onComplete() {

        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                io.reactivex.internal.util.a q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.a();
                    queue = q;
                }
                q.c(NotificationLite.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    public final void drainQueue() {
        for (;;) {
            io.reactivex.internal.util.a q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // Only the drain clears emitting, and only once no queue is pending.
                    emitting = false;
                    return;
                }
                queue = null;
            }
            if (q.a(downstream)) {
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }
}
