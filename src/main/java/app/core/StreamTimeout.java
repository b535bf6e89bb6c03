/*
 * Timeout watcher for one multiplexed stream: when it fires it cancels the stream and asks its
 * connection to send a ping, and callers can poll it to throw a socket timeout.
 */
package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamTimeout extends WatchdogTimeout {
    public final FramedStream stream;

    public StreamTimeout(FramedStream stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        return new SocketTimeoutException("timeout");
    }

    @Override
    public final void timedOut() {
        this.stream.closeLater(ErrorCode.CANCEL);
        MultiplexedConnection connection = this.stream.connection;
        synchronized (connection) {
            long pongsReceived = connection.pongsReceived;
            long pingsSent = connection.pingsSent;
            // Skips sending when an earlier ping is still unanswered.
            if (pongsReceived < pingsSent) {
                return;
            }
            connection.pingsSent = pingsSent + 1;
            // The pong is expected within one second (1,000,000,000 ns); the counters change under
            // the connection lock so two concurrent timeouts cannot both count a new ping.
            connection.pingDeadlineNanos = System.nanoTime() + 1000000000;
        }
        // The ping task is queued after the lock is released.
        QueueScheduler.schedule(connection.writerQueue, connection.connectionName + " ping", new DispatchTask(connection, 13));
    }

    public final void throwIfTimedOut() {
        try {
            if (hasTimedOut()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable th) {
            // Lets the checked SocketTimeoutException escape although the method declares no
            // exceptions.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
