/*
 * Closeable source that reads bytes into a given sink buffer and exposes a timeout.
 */
package app.core;

import java.io.Closeable;

public interface BufferedSource extends Closeable {

  long read(Buffer2 sink, long byteCount);

  Timeout timeout();
}
