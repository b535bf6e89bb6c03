/*
 * Wraps one byte array, file or bitmap behind SizedResource, and the final type code picks the
 * cast and size rule in every method. Each constructor fixes that code, so a holder never changes
 * kind after it is built.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Holds a byte array (type 0), a file (type 1) or a bitmap (type 2) as a sized resource.
 */
public final class ResourceHolder implements SizedResource {

    public final int type;
    public final Object value;

    private void clearByteArray() {}
    private void clearFile() {}
    private void clearBitmap() {}

    @Override
    public void recycle() {
        switch (type) {
            case 1:
                clearFile();
                break;
            case 2:
                clearBitmap();
                break;
            case 0:
                clearByteArray();
                break;
            default:
                break;
        }
    }

    @Override
    public int getSize() {
        // A file counts as size 1 whatever its length on disk. A bitmap reports
        // BitmapUtil.getByteCount, and a byte array reports its length, e.g. 1024 for new
        // byte[1024].
        switch (type) {
            case 1:
                return 1;
            case 2:
                return BitmapUtil.getByteCount((Bitmap)value);
            case 0:
                byte[] bytes = (byte[])value;
                return bytes.length;
        }
        // This return is needed because the switch has no default; the constructors only ever set
        // type to 0, 1 or 2.
        return 0;
    }

    @Override
    public Class getResourceClass() {
        switch (type) {
            case 1:
                // Returns the runtime class of the stored file, which can be a File subclass,
                // rather than File.class.
                return value.getClass();
            case 2:
                return Bitmap.class;
            case 0:
                return byte[].class;
        }
        return null;
    }

    @Override
    public Object get() {
        switch (type) {
            case 1:
                Object file = (File)value;
                return file;
            case 2:
                Object bitmap = (Bitmap)value;
                return bitmap;
            case 0:
                Object bytes = (byte[])value;
                return bytes;
        }
        return null;
    }

    public ResourceHolder(byte[] value) {
        super();
        type = 0;

        final byte[] argument = value;
        // The byte-array and file constructors pass the argument to Cancellation.requireNotNull
        // before storing it. The bitmap constructor stores its argument directly.
        Cancellation.requireNotNull(argument, "Argument must not be null");
        this.value = argument;
    }

    public ResourceHolder(File value) {
        super();
        type = 1;

        final File argument = value;
        Cancellation.requireNotNull(argument, "Argument must not be null");
        this.value = argument;
    }

    public ResourceHolder(Bitmap value) {
        super();
        type = 2;
        this.value = value;
    }
}
