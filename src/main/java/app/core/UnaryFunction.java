/*
 * Function1 over Object that redeclares invoke taking and returning Object.
 */
package app.core;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
