/*
 * Writes a data object to a file under the given load options and reports success as a boolean.
 */
package app.core;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, LoadOptions options);
}
