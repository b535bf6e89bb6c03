/*
 * Holds a reflected Method and its parameter list, and prints them as one readable call line.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCallInfo {

    public final Method method;
    public final List parameters;

    public MethodCallInfo(final Method method, final ArrayList parameters) {
        this.method = method;
        // The list is wrapped read-only, not copied: later changes to the passed ArrayList still
        // show through.
        this.parameters = Collections.unmodifiableList(parameters);
    }

    /**
     * E.g. a method run on pkg.Task with parameters [1, 2] prints pkg.Task.run() [1, 2].
     */
    @Override public final String toString() {
        return String.format("%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(),
                parameters);
    }
}
