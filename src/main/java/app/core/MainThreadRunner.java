/*
 * Runs actions on the Android main thread. When the caller is already on it, the action runs
 * directly. Otherwise it goes to the settable executor if one is set, or else is posted to a
 * handler on the main looper. The executor is static, so every caller shares it.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadRunner {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    public static final MainThreadRunner INSTANCE = new MainThreadRunner();
    private static Executor uiExecutor;

    private MainThreadRunner() {
    }

    public final Executor getUiExecutor$vungle_ads_release() {
        return uiExecutor;
    }

    public final void setUiExecutor$vungle_ads_release(Executor executor) {
        uiExecutor = executor;
    }

    public final boolean isMainThread() {
        Looper looper = Looper.getMainLooper();
        // isCurrentThread compares the main looper's thread with the calling thread.
        return looper != null && looper.isCurrentThread();
    }

    public final void runOnUiThread(Action2 action) {
        if (isMainThread()) {
            // Only this branch runs the action synchronously, so it has finished before
            // runOnUiThread returns.
            action.invoke();
            return;
        }
        Executor executor = uiExecutor;
        if (executor != null) {
            // A set executor takes priority; the main-looper handler is only the fallback.
            executor.execute(new ActionRunnable(0, action));
        } else {
            UI_HANDLER.post(new ActionRunnable(1, action));
        }
    }

    public static void executeOnMain(Action2 action) {
        // Both static entry points run the action on the calling thread, with no thread check.
        MainThreadRunner.invokeMain(action);
    }

    public static void executeOnMainDirect(Action2 action) {
        MainThreadRunner.invokeDirect(action);
    }

    private static final void invokeMain(Action2 action) {
        action.invoke();
    }

    private static final void invokeDirect(Action2 action) {
        action.invoke();
    }

    public static void getUiExecutor$vungle_ads_release$annotations() {
    }
}
