/*
 * Pairs a lock object and a handler field, which starts null, with a fixed pool of four worker
 * threads. createHandler builds a Handler for a looper: from API 28 it delegates to
 * AsyncHandlers.create, and below that it reflects on Handler's three-argument constructor,
 * passing a null callback and true.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends JsonException {
    public final Object lock;
    public final ExecutorService executorService;
    public volatile Handler handler;

    public HandlerExecutor() {
        this.lock = new Object();
        this.handler = null;
        this.executorService = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        if(Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        try {
            return (Handler)Class.class.cast(Handler.class).getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        }
        catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor is missing, inaccessible or throws, a plain Handler on the same
            // looper is returned instead.
            return new Handler(looper);
        }
        catch(InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
