/*
 * Sends an uncaught exception to the thread's pre-handler, but only on API levels 26 and 27; on
 * any other level it does nothing. The handler is found by reflection and cached in a volatile
 * field. The field holds the object itself until the first lookup, and after that holds the
 * Method, or null if the method is unavailable.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler
        extends AbstractContextElement
        implements ExceptionHandlerElement {

    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {

        super( ExceptionHandlerKey.INSTANCE );
        // The object itself is the "not looked up yet" marker, because a cached null must mean
        // "looked up and unavailable".
        _preHandler = this;
    }

    @Override
    public final void handleException(
            ExecutionContext context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException {
        // O is inclusive and P is exclusive, so only API levels 26 and 27 pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Thread currentThread = Thread.currentThread();
            // The reflective lookup is cached; "this" marks that it has not been done yet
            Object cached = this._preHandler;
            Method preHandler;
            if (cached != this) {
                preHandler = (Method) cached;
            } else {
                try {
                    preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is called with a null receiver, so it has to be public and
                    // static; any other signature is treated as absent.
                    if (!Modifier.isPublic(preHandler.getModifiers()) || !Modifier.isStatic(preHandler.getModifiers())) {
                        preHandler = null;
                    }
                } catch (Throwable e) {
                    // A failed lookup caches null, so the reflection is never retried.
                    preHandler = null;
                }
                // If two threads race, both perform the same lookup and write the same result, so
                // it does not matter which write lands last.
                _preHandler = preHandler;
            }
            Thread.UncaughtExceptionHandler preHandler2 = null;
            // invoke(null) may throw IllegalAccessException or InvocationTargetException, and both
            // are passed on to the caller.
            Object preHandlerObj = preHandler != null ? preHandler.invoke(null) : null;
            // The instanceof check also excludes a null result, so nothing is forwarded when no
            // pre-handler is installed.
            if (preHandlerObj instanceof Thread.UncaughtExceptionHandler) {
                preHandler2 = (Thread.UncaughtExceptionHandler) preHandlerObj;
            }
            if (preHandler2 != null) {
                preHandler2.uncaughtException(currentThread, exception);
            }
        }
    }
}
