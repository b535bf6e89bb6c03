/*
 * Wraps a continuation so it is resumed at most once, whether the result arrives before or after
 * the suspending side asks for it. The result field moves from UNDECIDED either to the result
 * itself, when resumed first, or to COROUTINE_SUSPENDED, when awaitResult comes first. In the
 * latter case resumeWith swaps in RESUMED and forwards the result to the delegate. Every
 * transition goes through compare-and-set, so concurrent callers cannot both win the same
 * transition.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SingleResumeContinuation implements ContinuationHandle, CoroutineFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SingleResumeContinuation.class, Object.class, "result");

    public final ContinuationHandle delegate;
    @Nullable
    private volatile Object result;

    public SingleResumeContinuation(ContinuationHandle delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }


    /**
     * Called by the suspending side: returns COROUTINE_SUSPENDED if no result has arrived yet,
     * otherwise the stored value, rethrowing a stored failure.
     */
    public final Object awaitResult() {
        Object local = result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (local == undecided) {
            AtomicReferenceFieldUpdater result_updater = RESULT_UPDATER;
            do {
                // Retries only while the field is still UNDECIDED; if resumeWith stored a value
                // meanwhile, that value is read and returned instead of suspending.
                if (result_updater.compareAndSet(this, undecided, suspended)) return suspended;
            } while (result_updater.get(this) == undecided);
            local = result;
        }
        // RESUMED means the delegate already received the result directly.
        if (local == CoroutineSingletons.RESUMED) return suspended;
        if (local instanceof Result.Failure) throw sneakyThrow(((Result.Failure) local).a);
        return local;
    }

    @Override
    @Nullable
    public final CoroutineFrame getCallerFrame() {
        ContinuationHandle continuation2 = delegate;
        return continuation2 instanceof CoroutineFrame ? (CoroutineFrame) continuation2 : null;
    }

    @NonNull
    @Override
    public final ExecutionContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(@NonNull Object result) {
        while (true) {
            Object obj = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (obj == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A stored value or RESUMED means a second resume, which is rejected.
                if (obj != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater updater2 = RESULT_UPDATER;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // Only the thread that moves SUSPENDED to RESUMED forwards the result, so the
                    // delegate sees it once.
                    if (updater2.compareAndSet(this, suspended, resumed)) {
                        delegate.resumeWith(result);
                        return;
                    }
                } while (updater2.get(this) == suspended);
            }
        }
    }

    @NonNull
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
