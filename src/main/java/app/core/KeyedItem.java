/*
 * A coroutine context element that reports the key it is stored under.
 */
package app.core;

public interface KeyedItem extends CoroutineContext {
    ContextKey getKey();
}
