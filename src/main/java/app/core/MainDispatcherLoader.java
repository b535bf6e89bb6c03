/*
 * Builds the single main-thread coroutine dispatcher once, when the class is initialised. It reads
 * SystemProps and a system property, takes the first DispatcherFactory from a one-element
 * iterator, and fails if none exists. It then requires the main Looper and wraps an asynchronous
 * Handler for it in the dispatcher. Any exception thrown here fails class initialisation, so every
 * later use of mainDispatcher fails too.
 */
package app.core;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final kotlinx.coroutines.android.a mainDispatcher;

    static {
        // Reading the field triggers the static initialisation of SystemProps.
        int processors = SystemProps.availableProcessors;
        Object factory = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (property != null) {
            // The parsed boolean is discarded, so the property value does not change which factory
            // is chosen.
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Failure to build the factory list is rethrown as ServiceConfigurationError and keeps
            // the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = ((Iterable) kotlin.sequences.a.D(kotlin.sequences.a.y(iterator))).iterator();
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                // Further factories are only null-checked; the first one is used.
                ((DispatcherFactory) factory).getClass();
                do {
                    ((DispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        // factory is null only when the iterator yielded nothing.
        if ((DispatcherFactory) factory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        // getMainLooper can return null, and that case is turned into an explicit error instead of
        // a failure inside the Handler.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        mainDispatcher = new kotlinx.coroutines.android.a(HandlerUtils.createAsync(mainLooper), false);
    }
}
