/*
 * Wraps a DataSink, holds writes to a declared length and reports I/O failures to its
 * BodyExchange. A contentLength of -1 turns the length checks off. Otherwise write refuses any
 * chunk that would pass the limit, and close fails when fewer bytes arrived. Every IOException
 * from the delegate goes through complete, which tells the exchange at most once.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink extends DelegatingSink {
    public boolean completed;
    public long bytesReceived;
    public boolean closed;
    public final BodyExchange exchange;
    public final long contentLength;
    public final boolean isRequest;
    public boolean awaitingFirstWrite;

    public FixedLengthSink(BodyExchange exchange, DataSink delegate, long contentLength, boolean isRequest) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.isRequest = isRequest;
        this.awaitingFirstWrite = isRequest;
    }

    /**
     * Only the first call reports to the exchange and returns what the exchange gives back; later
     * calls return the given exception unchanged.
     */
    public final IOException complete(IOException iOException) {
        if (!this.completed) {
            this.completed = true;
            return BodyExchange.complete(this.exchange, this.isRequest, iOException, 4);
        }
        return iOException;
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // closed is set before the length check, so a second close returns at once even when
            // the first one threw.
            this.closed = true;
            long limit = this.contentLength;
            // Example: with a limit of 10 and 7 bytes written, close throws because the body ended
            // early.
            if (limit != -1 && this.bytesReceived != limit) {
                throw new ProtocolException("unexpected end of stream");
            }
            try {
                super.close();
                complete(null);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void flush() {
        try {
            try {
                super.flush();
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void write(Buffer2 buffer2, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long limit = this.contentLength;
            // The check runs before the delegate write, so no bytes past the limit reach it: with
            // 8 of 10 bytes sent, a 3-byte write fails with "expected 10 bytes but received 11".
            if (limit != -1 && this.bytesReceived + byteCount > limit) {
                throw new ProtocolException("expected " + limit + " bytes but received " + (this.bytesReceived + byteCount));
            }
            try {
                if (this.awaitingFirstWrite) {
                    this.awaitingFirstWrite = false;
                }
                super.write(buffer2, byteCount);
                // The count grows only after the delegate has accepted the bytes.
                this.bytesReceived += byteCount;
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions although the overridden methods declare none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
