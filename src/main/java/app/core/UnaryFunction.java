package app.core;

/**
 * One-argument function over untyped values; callers cast the result.
 */
public interface UnaryFunction extends kotlin.Function<Object> {
    Object invoke(Object obj);
}
