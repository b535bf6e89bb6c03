/*
 * Holds a File array reference and an int index, both fixed at construction.
 */
package app.core;

import java.io.File;

public final class FileBatch {

    public final File[] files;
    public final int index;

    public FileBatch(File[] files, int index) {
        this.files = files;
        this.index = index;
    }
}
