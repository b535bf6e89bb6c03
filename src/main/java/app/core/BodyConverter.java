/*
 * Converts one object into another and may fail with an IOException.
 */
package app.core;

import java.io.IOException;

public interface BodyConverter {
	Object convert(Object obj) throws IOException;
}
