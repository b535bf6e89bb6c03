/*
 * Wraps another source and checks that it yields exactly expectedLength bytes, keeping a running
 * count in bytesRead across read calls. When enforceLength is set, each read is capped at the
 * bytes still expected, and the source reports end once they have all arrived. In either mode,
 * ending early or going past the length raises an IOException.
 */
package app.core;

import java.io.IOException;

public final class ExactLengthSource extends DelegatingSource {
    public final boolean enforceLength;
    public final long expectedLength;
    public long bytesRead;

    public ExactLengthSource(D20 source, long expectedLength, boolean enforceLength) {
        super(source);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            long toRead;
            long alreadyRead = this.bytesRead;
            long expected = this.expectedLength;
            // Once the count has passed the limit, reads ask for zero bytes and the check below
            // throws again, so every later read fails.
            if (alreadyRead > expected) {
                toRead = 0;
            } else if (this.enforceLength) {
                long remaining = expected - alreadyRead;
                if (remaining == 0) {
                    return -1L;
                }
                // With expected 10 and 8 already read, a request for 8192 bytes asks the delegate
                // for only 2.
                toRead = Math.min(byteCount, remaining);
            } else {
                toRead = byteCount;
            }
            long read = super.read(sink, toRead);
            if (read != -1) {
                this.bytesRead += read;
            }
            long total = this.bytesRead;
            // Example: expected 10 with a delegate that ends after 7 gives "expected 10 bytes but
            // got 7"; without enforcement, 8 read plus 5 more makes 13, and the message reports
            // 13.
            if ((total < expected && read == -1) || total > expected) {
                if (read > 0 && total > expected) {
                    // Drops the bytes beyond the expected length before failing
                    long keptSize = sink.size - (total - expected);
                    Buffer2 truncated = new Buffer2();
                    truncated.writeAll(sink);
                    sink.write(truncated, keptSize);
                    truncated.clear();
                }
                throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
