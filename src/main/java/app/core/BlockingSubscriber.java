/*
 * Lets a thread block until an asynchronous result arrives. Success, error and completion each
 * store their outcome in a public field and count the latch down. Writes made before countDown are
 * visible to a thread returning from await.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class BlockingSubscriber extends CountDownLatch implements ResultCallback3, CompletableObserver {
    public Object value;
    public Throwable error;
    public Cancellable subscription;
    public volatile boolean disposed;
    @Override
    public final void onStart(Cancellable subscription) {
        this.subscription = subscription;
        // If disposed was set before the subscription arrived, the subscription is cancelled at
        // once.
        if (disposed) {
            subscription.cancel();
        }
    }
    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onError(final Throwable error) {
        this.error = error;
        countDown();
    }

    @Override
    public final void onSuccess(final Object value) {
        this.value = value;
        countDown();
    }
    public BlockingSubscriber(final int n) {
        super(n);
    }
}
