/*
 * Indexes observer methods by Lifecycle event and calls them by reflection. The constructor keeps
 * the given map from ObserverMethodReference to event and builds the reverse map from each event
 * to its references. invokeCallbacks then takes one such list and calls each method on the target
 * with the arguments its callType asks for.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverRegistry {
    public final HashMap handlerEvents;
    /**
     * Built once in the constructor; the order within each list follows the iteration order of the
     * given HashMap.
     */
    public final HashMap eventHandlers;

    public LifecycleObserverRegistry(HashMap hashMap) {
        this.handlerEvents = hashMap;
        this.eventHandlers = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Lifecycle.Event event = (Lifecycle.Event) entry.getValue();
            List list = (List) this.eventHandlers.get(event);
            if (list == null) {
                list = new ArrayList();
                this.eventHandlers.put(event, list);
            }
            list.add((ObserverMethodReference) entry.getKey());
        }
    }

    public static void invokeCallbacks(List list, LifecycleSource lifecycleSource, Lifecycle.Event event, LifecycleObserverTarget target) {
        if (list != null) {
            // Walks the list from its end, so the reference added last is called first: for a list
            // [a, b], b runs before a.
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethodReference methodReference = (ObserverMethodReference) list.get(size);
                methodReference.getClass();
                try {
                    int callType = methodReference.callType;
                    Method method = methodReference.method;
                    // callType 0 passes no arguments, 1 passes the lifecycle source, and 2 passes
                    // the source and the event; any other value calls nothing.
                    if (callType == 0) {
                        method.invoke(target);
                    }
                    else {
                        if (callType == 1) {
                            method.invoke(target, lifecycleSource);
                        }
                        else if (callType == 2) {
                            method.invoke(target, lifecycleSource, event);
                        }
                    }
                }
                catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                }
                catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
