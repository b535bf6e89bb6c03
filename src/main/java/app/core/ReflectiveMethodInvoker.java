/*
 * Calls a static Method reflectively. The given class goes through checkClass, then becomes the
 * first of the two arguments, with Object.class as the second.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends ReflectionHandler {

    public final Method method;

    public ReflectiveMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object invoke(Class aClass) throws IllegalAccessException, InvocationTargetException {
        checkClass(aClass);
        Object[] args = new Object[] {aClass, Object.class};
        return method.invoke(null, args);
    }
}
