/*
 * Declares a function type taking six untyped arguments and returning an untyped result.
 */
package app.core;

public interface Function6 extends kotlin.Function<Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
