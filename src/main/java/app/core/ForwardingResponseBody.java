/*
 * Wraps another ResponseBody, passing length, type and close straight through while exposing its
 * source through a ForwardingSource. The wrapping source is built once in the constructor, so
 * every source() call returns the same buffered instance.
 */
package app.core;

import java.io.IOException;

public final class ForwardingResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final ByteSource bufferedSource;
    public IOException pendingFailure;

    public ForwardingResponseBody(ResponseBody delegate) {
        this.delegate = delegate;
        this.bufferedSource = new ByteSource(new ForwardingSource(this, this.delegate.source()));
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
