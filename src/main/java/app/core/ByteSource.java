/*
 * Declares a buffered byte reader that is also a NIO ReadableByteChannel. It has calls to read
 * bytes, strings and ByteStrings, pick among options, or drain into a Buffer2.
 */
package app.core;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface ByteSource extends ByteInput, ReadableByteChannel {

    Buffer2 buffer();

    boolean request(long byteCount);

    byte[] readByteArray() throws EOFException;

    long readAll(Buffer2 sink);

    int select(SelectOptions options);

    String readString(Charset charset);

    ByteString readByteString();

    InputStream inputStream();

}
