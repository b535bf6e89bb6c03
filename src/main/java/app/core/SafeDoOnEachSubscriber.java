/*
 * Wraps a downstream subscriber and runs side-effect hooks around each signal. onNextConsumer sees
 * each item before it is forwarded, and onErrorConsumer sees errors before they are forwarded. The
 * two completion actions are only touched through getClass(). The shared done flag drops every
 * signal that arrives after termination. poll applies the same hooks to items pulled from the
 * queue, and failures raised by a hook are routed to fail() or combined into a CompositeException.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

public final class SafeDoOnEachSubscriber extends BaseSubscriber {
    public final ValueConsumer onNextConsumer;
    public final ValueConsumer onErrorConsumer;
    public final CompletionAction onCompleteAction;
    public final CompletionAction afterTerminateAction;

    public SafeDoOnEachSubscriber(BaseSubscriber baseSubscriber, ValueConsumer onNextConsumer, ValueConsumer onErrorConsumer, CompletionAction onCompleteAction, CompletionAction afterTerminateAction) {
        super(baseSubscriber);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.afterTerminateAction = afterTerminateAction;
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        try {
            // getClass() throws NullPointerException if the action is null. That failure goes to
            // fail() and the completion is not forwarded.
            this.onCompleteAction.getClass();
        } catch (Throwable th) {
            fail(th);
            return;
        }
        // done is set before forwarding, so any signal that arrives re-entrantly during
        // downstream.onComplete is ignored.
        this.done = true;
        this.downstream.onComplete();
        try {
            this.afterTerminateAction.getClass();
        } catch (Throwable th2) {
            // The downstream has already terminated, so a failure here cannot reach it.
            // Utils.throwIfFatal runs first, and whatever it lets through goes to
            // onUndeliverableError.
            Utils.throwIfFatal(th2);
            CoreSerializationUtils.onUndeliverableError(th2);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ResultObserver resultObserver = this.downstream;
        if (this.done) {
            // A second termination is never forwarded. Its error goes to the undeliverable
            // handler.
            CoreSerializationUtils.onUndeliverableError(th);
            return;
        }
        this.done = true;
        boolean z = true;
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            Utils.throwIfFatal(th2);
            resultObserver.onError(new CompositeException(th, th2));
            z = false;
        }
        if (z) {
            resultObserver.onError(th);
        }
        try {
            this.afterTerminateAction.getClass();
        } catch (Throwable th3) {
            Utils.throwIfFatal(th3);
            CoreSerializationUtils.onUndeliverableError(th3);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        ResultObserver resultObserver = this.downstream;
        try {
            this.onNextConsumer.accept(obj);
        } catch (Throwable th) {
            // A consumer failure suppresses this item and terminates through fail().
            fail(th);
            return;
        }
        resultObserver.onNext(obj);
    }

    @Override
    public final Object poll() {
        try {
            ValueConsumer onErrorConsumer = this.onErrorConsumer;
            Object poll;
            try {
                // A throwing poll is shown to the error consumer and then rethrown. If the
                // consumer also throws, both are wrapped in a CompositeException.
                poll = this.queue.poll();
            } catch (Throwable th) {
                Utils.throwIfFatal(th);
                try {
                    onErrorConsumer.accept(th);
                } catch (Throwable th2) {
                    throw new CompositeException(th, th2);
                }
                Throwable terminated = ExceptionHelper.TERMINATED;
                if (th instanceof Exception) {
                    throw (Exception) th;
                }
                throw th;
            }
            CompletionAction afterTerminateAction = this.afterTerminateAction;
            // A null poll means the queue is empty. It is returned without running any hook.
            if (poll != null) {
                try {
                    this.onNextConsumer.accept(poll);
                } catch (Throwable th) {
                    try {
                        Utils.throwIfFatal(th);
                        try {
                            onErrorConsumer.accept(th);
                        } catch (Throwable th2) {
                            throw new CompositeException(th, th2);
                        }
                        Throwable terminated = ExceptionHelper.TERMINATED;
                        if (th instanceof Exception) {
                            throw (Exception) th;
                        }
                        throw th;
                    } finally {
                        // The finally block touches afterTerminateAction even when the hook path
                        // throws.
                        afterTerminateAction.getClass();
                    }
                }
                afterTerminateAction.getClass();
                return poll;
            }
            return poll;
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions leave poll unchanged, despite poll's signature.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int requestFusion() {
        // 0 is RxJava's NONE fusion mode, so no fused mode is granted.
        return 0;
    }

    @Override
    public final boolean tryOnNext(Object obj) {
        if (this.done) {
            return false;
        }
        try {
            this.onNextConsumer.accept(obj);
        } catch (Throwable th) {
            fail(th);
            return false;
        }
        // Returns false when already done or when the consumer failed. Otherwise it passes on the
        // downstream's own answer.
        return this.downstream.tryOnNext(obj);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
