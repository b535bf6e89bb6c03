/*
 * Contract for moving one object to and from streams. It supplies a default value, reads an object
 * and fails with CorruptionException, or writes one, and the read and write calls each take a
 * Continuation2.
 */
package app.core;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ObjectSerializer {

    Object getDefaultValue();

    Object readFrom(InputStream input, Continuation2 continuation) throws CorruptionException;

    Object writeTo(Object value, OutputStream output, Continuation2 continuation) throws IOException;
}
