/*
 * Abstract task dispatcher that is also Closeable and exposes the Executor its subclass supplies.
 */
package app.core;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ClosableTaskExecutor extends TaskDispatcher implements Closeable {
    public abstract Executor getExecutor();
}
