/*
 * Response body that carries only a media type and a content length, with no bytes behind it.
 * Callers can read contentType() and contentLength(), but reading the body fails.
 */
package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {
    public final long contentLength;
    public final MediaType contentType;

    public ConvertedResponseBody(MediaType mediaType, long j) {
        this.contentType = mediaType;
        this.contentLength = j;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final BufferedSource source() {
        // Any attempt to stream the body throws IllegalStateException, so callers must use the
        // converted value instead.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
