package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * Reads exactly limit bytes of body and completes the exchange as soon as the count reaches zero.
 */
public final class FixedLengthSource extends ForwardingSource {
    public final Exchange owner;
    public long bytesRemaining;

    public FixedLengthSource(Exchange exchange, Request request, long limit) {
        super(exchange, request);
        this.owner = exchange;
        this.bytesRemaining = limit;

        // If the body is zero-bytes long, complete the exchange now.
        if (limit == 0) {
            complete(Headers.EMPTY);
        }
    }

    @Override
    public final void close() {
        // Repeated close calls do nothing after the first.
        if (closed) {
            return;
        }

        // If not all bytesRemaining were consumed, discard the rest of the body.
        if (bytesRemaining != 0) {
            TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            boolean successful = false;

            try {
                // Keeps the IOException catch valid for the compiler.
                if (false) {
                    throw (IOException) null;
                }
                successful = EmptyTimeZone.discard(this, 100);
            } catch (IOException e) {
            }

            if (!successful) {
                // The rest couldn't be discarded: stop reusing the connection.
                owner.connection.preventNewExchanges();
                complete(Exchange.TRUNCATED_HEADERS);
            }
        }
        closed = true;
    }

    @Override
    public final long read(Buffer2 buffer, long bytes) {
        try {
            // A negative count is rejected before the closed state is checked.
            if (bytes < 0) {
                throw new IllegalArgumentException("byteCount < 0: " + bytes);
            } else if (closed) {
                throw new IllegalStateException("closed");
            }

            // Returns end-of-stream once the declared length is used up, even if more input
            // follows.
            if (bytesRemaining == 0) {
                return -1;
            }

            // Caps the read so bytes past this body are never consumed: with 10 remaining, a
            // request for 8192 reads at most 10.
            long read = super.read(buffer, Math.min(bytesRemaining, bytes));
            if (read == -1) {
                // The source input ran out of data before the stream did!
                owner.connection.preventNewExchanges();

                ProtocolException exception = new ProtocolException("unexpected end of stream");
                complete(Exchange.TRUNCATED_HEADERS);
                throw exception;
            }

            bytesRemaining -= read;
            if (bytesRemaining == 0) {
                // Input finished, complete handling
                complete(Headers.EMPTY);
            }

            return read;
        } catch (Throwable thrown) {
            // Checked exceptions such as ProtocolException pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
