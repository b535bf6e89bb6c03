/*
 * Single-method callback that is handed a File through onFileReady.
 */
package app.core;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
