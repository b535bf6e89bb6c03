/*
 * Thread factory that builds threads with the platform default factory and renames each with a
 * shared prefix and a running number.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger atomicInteger;
    private final String name;
    private final ThreadFactory threadFactory;

    public NamedThreadFactory(String name) {
        this.name = name;
        this.threadFactory = Executors.defaultThreadFactory();
        this.atomicInteger = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        Thread th = this.threadFactory.newThread(runnable);
        String str = this.name;
        // The atomic counter starts at 1, so concurrent calls get distinct names: the name "io"
        // gives io-th-1, io-th-2 and so on.
        th.setName(str + "-th-" + this.atomicInteger.incrementAndGet());
        return th;
    }

    public final String getName() {
        return this.name;
    }
}
