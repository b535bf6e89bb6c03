package app.core;

import java.io.Reader;

/**
 * A reader that throws on any use.
 */
public final class ThrowingReader extends Reader {

  @Override
  public final int read(char[] buffer, int offset, int count) {
    // AssertionError is an Error, so callers that catch only IOException do not absorb it.
    throw new AssertionError();
  }

  @Override
  public final void close() {
    throw new AssertionError();
  }
}
