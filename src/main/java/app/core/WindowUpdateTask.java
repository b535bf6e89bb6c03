/*
 * Wraps one flow-control credit write for a single stream as an Invokable, so it can run later.
 * The stream id and increment are fixed at construction.
 */
package app.core;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * Sends a window update for a stream and closes the connection with PROTOCOL_ERROR if writing fails.
 */
public final class WindowUpdateTask implements Invokable {
    public final Http2Session connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Session connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Session cxn = connection;
        try {
            cxn.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode cancel = ErrorCode.PROTOCOL_ERROR;
            // Both error-code arguments get PROTOCOL_ERROR and the IOException is passed along.
            // The failure is not rethrown.
            cxn.close(cancel, cancel, e);
        }
        // The unit value is returned whether or not the write succeeded, so the caller cannot tell
        // from the result.
        return UnitValue.INSTANCE;
    }
}
