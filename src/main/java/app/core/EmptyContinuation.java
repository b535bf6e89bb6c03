/*
 * A continuation with an empty coroutine context whose resumeWith ignores every result it
 * receives; one shared instance and context are created when the class loads.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation instance;
    public static final EmptyCoroutineContext emptyContext;

    static {
        instance = new EmptyContinuation();
        emptyContext = EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final mh getContext() {
        return emptyContext;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
