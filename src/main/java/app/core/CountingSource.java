/*
 * Wraps a response or request body source, counts the bytes read through it, enforces the expected
 * length, and reports completion to the Exchange once. Completion fires on a zero expected length,
 * at end of stream, when the codec reports the response complete, on close, or on any IOException.
 * In every case it goes through completeWithError, whose closedByError guard keeps later calls
 * from reporting again.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public final class CountingSource extends ForwardingSource {
    public final boolean isRequest;
    public boolean closed;
    public boolean closedByError;
    public final Exchange exchange;
    /**
     * Starts true and is cleared by the first delegate read or by a clean completion.
     */
    public boolean firstRead;

    /**
     * -1 means the length is unknown, which disables the overrun check in read.
     */
    public final long expectedLength;
    public long totalBytesRead;

    public CountingSource(Exchange exchange, BufferedSource delegate, long expectedLength, boolean isRequest) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.isRequest = isRequest;
        this.firstRead = true;
        // An empty body is complete before any read, so completion is reported straight from the
        // constructor.
        if (expectedLength == 0) {
            completeWithError(null);
        }
    }

    public final IOException completeWithError(IOException ioException) {
        // Only the first completion reaches Exchange.bodyComplete; later calls just hand back the
        // exception they were given.
        if (this.closedByError) {
            return ioException;
        }
        this.closedByError = true;
        Exchange exchange = this.exchange;
        if (ioException == null && this.firstRead) {
            this.firstRead = false;
        }
        // Callers throw whatever this returns, so the Exchange decides which exception surfaces.
        return Exchange.bodyComplete(exchange, this.isRequest, ioException, 8);
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // closed is set before the delegate is closed, so a second close returns at once even if
        // the first one threw.
        this.closed = true;
        try {
            super.close();
            completeWithError(null);
        } catch (IOException e) {
            throw completeWithError(e);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        try {
            // After any delegate read that does not throw, these steps leave firstRead false.
            boolean wasFirstRead = true;
            long bytesRead = delegate().read(sink, byteCount);
            if (!this.firstRead) {
                wasFirstRead = false;
            }
            Exchange exchange = this.exchange;
            if (wasFirstRead) {
                this.firstRead = false;
            }
            // -1 marks end of stream: a clean completion, and -1 is passed back to the caller.
            if (bytesRead == -1) {
                completeWithError(null);
            }
            if (bytesRead == -1) {
                return bytesRead;
            }
            long newTotal = this.totalBytesRead + bytesRead;
            long expected = this.expectedLength;
            // With expected 100, a total of 90 and a read of 20, newTotal is 110 and the exception
            // is thrown; totalBytesRead stays 90 and the catch below reports the failure.
            if (expected != -1 && newTotal > expected) {
                throw new ProtocolException("expected " + expected + " bytes but received " + newTotal);
            }
            this.totalBytesRead = newTotal;
            // Completion can be reported before -1 is seen once the codec says the whole response
            // has arrived.
            if (((ExchangeCodec) exchange.codec).isResponseComplete()) {
                completeWithError(null);
            }
            return bytesRead;
        } catch (IOException e) {
            throw completeWithError(e);
        }
    }
}
