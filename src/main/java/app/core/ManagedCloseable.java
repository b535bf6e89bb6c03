/*
 * Closeable subtype that adds no methods of its own.
 */
package app.core;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable {
}
