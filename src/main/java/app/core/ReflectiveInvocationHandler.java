/*
 * Proxy handler that forwards every call to a FlowMapper target. It looks up a same-named method
 * on the declaring class, as loaded by FlowMapper's class loader, and invokes it.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final FlowMapper target;

    public ReflectiveInvocationHandler(FlowMapper target2) {
        this.target = target2;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        FlowMapper flowMapper = this.target;
        ClassLoader classLoader = FlowMapper.class.getClassLoader();
        try {
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones.
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(flowMapper, args);
        } catch (InvocationTargetException e) {
            // An exception thrown by the target is rethrown unwrapped; other reflection failures
            // become a RuntimeException naming the method.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
