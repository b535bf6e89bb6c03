/*
 * Factory that wraps an input stream in an ObjectInputStream, propagating I/O failures.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public interface ObjectInputStreamProvider {
	ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
}
