/*
 * Abstract base for ChainInterceptor implementations; it adds no members of its own.
 */
package app.core;

public abstract class BaseInterceptor implements ChainInterceptor {
}
