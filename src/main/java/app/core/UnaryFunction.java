package app.core;

/**
 * One-argument function over untyped values; callers cast the result.
 */
public interface UnaryFunction extends FunctionBase {
    Object invoke(Object obj);
}
