/*
 * Serializes signals that may arrive from several threads onto one downstream observer. The thread
 * that sets emitting delivers directly. Others append their signals to queue under the lock. The
 * emitting thread then replays the queue in drainQueue. done is volatile so that late calls can
 * bail out before locking, and it is checked again inside the lock.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubscriber implements StreamObserver, Disposer {
    public final StreamObserver downstream;
    public Disposer upstream;
    public boolean emitting;
    public AppendOnlyLinkedArrayList queue;
    public volatile boolean done;

    public SerializedSubscriber(StreamObserver observer) {
        this.downstream = observer;
    }

    @Override
    public final void dispose() {
        // Both this and isDisposed need onSubscribe to have stored an upstream first. Before that,
        // upstream is null and these calls throw NullPointerException.
        this.upstream.dispose();
    }

    // Replays queued events until the queue stays empty.
    public final void drainQueue() {
        StreamObserver observer;
        AppendOnlyLinkedArrayList appendOnlyLinkedArrayList;
        do {
            // Each pass takes the whole queue under the lock and replays it outside the lock, so
            // other threads can keep queuing meanwhile. accept returns true once it reaches a
            // terminal notification, which ends the loop with emitting still set, so nothing more
            // is delivered.
            synchronized (this) {
                observer = this.downstream;
                appendOnlyLinkedArrayList = this.queue;
                if (appendOnlyLinkedArrayList == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!appendOnlyLinkedArrayList.accept(observer));
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            // Re-checked under the lock, because another thread may have terminated after the
            // unlocked check.
            if (this.done) {
                return;
            }
            // While another thread is emitting, completion becomes a COMPLETE marker that the
            // emitting thread's drainQueue delivers after earlier items.
            if (this.emitting) {
                AppendOnlyLinkedArrayList appendOnlyLinkedArrayList = this.queue;
                if (appendOnlyLinkedArrayList == null) {
                    appendOnlyLinkedArrayList = new AppendOnlyLinkedArrayList();
                    this.queue = appendOnlyLinkedArrayList;
                }
                appendOnlyLinkedArrayList.add(NotificationLite.COMPLETE);
                return;
            }
            this.done = true;
            // Setting both flags makes every later signal drop out without delivery.
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        boolean reportUndeliverable;
        if (this.done) {
            CoreSerializationUtils.onUndeliverableError(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                reportUndeliverable = true;
            } else {
                if (this.emitting) {
                    // done is set at once, so later onNext calls stop even before the queued error
                    // reaches the downstream.
                    this.done = true;
                    AppendOnlyLinkedArrayList appendOnlyLinkedArrayList = this.queue;
                    if (appendOnlyLinkedArrayList == null) {
                        appendOnlyLinkedArrayList = new AppendOnlyLinkedArrayList();
                        this.queue = appendOnlyLinkedArrayList;
                    }
                    // The error replaces the first queued slot.
                    Object error = NotificationLite.error(th);
                    Object[] objArr = appendOnlyLinkedArrayList.head;
                    objArr[0] = error;
                    return;
                }
                this.done = true;
                this.emitting = true;
                reportUndeliverable = false;
            }
        }
        if (reportUndeliverable) {
            CoreSerializationUtils.onUndeliverableError(th);
            return;
        }
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        if (obj == null) {
            // A null item cancels the upstream and is turned into an error signal instead of being
            // delivered.
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList appendOnlyLinkedArrayList = this.queue;
                if (appendOnlyLinkedArrayList == null) {
                    appendOnlyLinkedArrayList = new AppendOnlyLinkedArrayList();
                    this.queue = appendOnlyLinkedArrayList;
                }
                appendOnlyLinkedArrayList.add(obj);
                return;
            }
            this.emitting = true;
        }
        // Delivery runs outside the lock. drainQueue then picks up whatever other threads queued
        // during it.
        this.downstream.onNext(obj);
        drainQueue();
    }

    @Override
    public final void onSubscribe(Disposer disposer) {
        // validate accepts only the first upstream. The downstream receives this wrapper, so its
        // dispose calls pass through this class.
        if (DisposableHelper.validate(this.upstream, disposer)) {
            this.upstream = disposer;
            this.downstream.onSubscribe(this);
        }
    }
}
