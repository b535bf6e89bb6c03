/*
 * Executor that posts each runnable to a Handler, which is the main looper's handler except when
 * one is passed in. With type 0, from the Handler constructor or the int constructor given 0, a
 * null runnable throws NullPointerException and a failed post throws RejectedExecutionException.
 * Every other type posts and ignores the result.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int type;

    /**
     * Takes a handler that may run on any looper and always selects the strict type 0 behavior.
     */
    public MainThreadExecutor(Handler handler) {
        this.type = 0;
        this.handler = handler;
    }

    /**
     * Every branch builds a main-looper handler; the type only changes how execute treats null
     * runnables and failed posts.
     */
    public MainThreadExecutor(int type) {
        switch (type) {
            case 1:
                this.type = type;
                this.handler = new Handler(Looper.getMainLooper());
                break;
            case 2:
                this.type = type;
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.type = type;
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        switch (type) {
            case 0:
                if (runnable == null) {
                    throw new NullPointerException();
                } else if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 1:
                handler.post(runnable);
                return;
            default:
                handler.post(runnable);
                return;
        }
    }
}
