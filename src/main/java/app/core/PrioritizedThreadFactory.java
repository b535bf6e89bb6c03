/*
 * Thread factory whose kind, fixed at construction, picks the style of thread, so one factory
 * always yields the same style of thread.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class PrioritizedThreadFactory implements ThreadFactory {
    public final int kind;

    public PrioritizedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // kind 0 builds the Glide active-resources thread, anything else a default thread
        switch (kind) {
            case 0:
                // Kind 0 runs the runnable through a WrappedRunnable rather than passing it to the
                // thread directly.
                return new Thread(new WrappedRunnable(runnable, 0), "glide-active-resources");
            default:
                return new DefaultThread(runnable);
        }
    }
}
