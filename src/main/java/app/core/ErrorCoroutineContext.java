/*
 * Pairs a Throwable with a CoroutineContext, and each of fold, get, minusKey and plus simply
 * delegates to the wrapped context. The exception is only held in a public field, so the contexts
 * returned by minusKey and plus do not carry it.
 */
package app.core;

public final class ErrorCoroutineContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext context;

    public ErrorCoroutineContext(CoroutineContext context, Throwable exception) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }
}
