/*
 * Declares the operations of one HTTP exchange: writing request headers and body, flushing and
 * finishing the request, reading response headers, body, content length and trailers, and
 * cancelling or reaching the connection.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public interface ExchangeCodec {

    void flushRequest();

    boolean isResponseComplete();

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void cancel();

    HttpResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    ByteSource openResponseBodySource(ResponseMeta response);

    void finishRequest();

    HeaderList getTrailers();

    ConnectionCarrier getConnection();

    long reportedContentLength(ResponseMeta response);

    ByteSink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;
}
