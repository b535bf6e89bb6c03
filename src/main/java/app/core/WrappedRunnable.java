/*
 * Wraps a Runnable and picks how to run it by mode. Mode 0 lowers the calling thread to background
 * priority and lets exceptions propagate. Any other mode catches and logs an Exception instead of
 * rethrowing it.
 */
package app.core;

import android.os.Process;
import android.util.Log;

public final class WrappedRunnable
        implements Runnable {
    public final int mode;
    public final Runnable task;

    public WrappedRunnable(Runnable task,int mode) {

        this.mode = mode;  this.task = task;
    }


    @Override
    public final void run()
    {
        switch (mode) {

            case 0:
                int startupTaskExecutor = Process.THREAD_PRIORITY_BACKGROUND;
                // The lower priority stays on the thread after the task returns.
                Process.setThreadPriority(startupTaskExecutor);
                task.run();
                break;

            default:
                try {
                    task.run();
                } catch(Exception e) {
                    AppUtils.logTag("Executor");
                    Log.e("Executor", "Task failed", e);
                }
        }
    }
}
