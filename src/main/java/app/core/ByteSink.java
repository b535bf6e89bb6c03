/*
 * Declares a byte target that is both an Okio Sink and an NIO channel. Its write methods return
 * the sink so calls can chain, and it exposes its Buffer.
 */
package app.core;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface ByteSink extends Sink, WritableByteChannel {
    Buffer getBuffer();

    ByteSink write(byte[] bytes);

    ByteSink writeByte(int b);

    ByteSink writeByteString(ByteString byteString);

    ByteSink writeDecimalLong(long value);

    ByteSink writeRange(int offset, int byteCount, byte[] bytes);

    long writeAll(Source source);

    ByteSink writeUtf8(String string);
}
