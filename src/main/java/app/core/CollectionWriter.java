/*
 * Writes a collection by passing each element, in order, to the wrapped ImageLoader's write with
 * the same ValueWriter; mode chooses between Iterable and array input.
 */
package app.core;

import java.lang.reflect.Array;

public final class CollectionWriter extends ImageLoader {
    /**
     * Fixed at construction: 0 means Iterable and any other value means array.
     */
    public final int mode;
    public final ImageLoader itemWriter;

    public CollectionWriter(ImageLoader imageLoader, int i) {
        this.mode = i;
        this.itemWriter = imageLoader;
    }

    // Mode 0 writes each element of an Iterable, any other mode each element of an array
    @Override
    public final void write(ValueWriter valueWriter, Object obj) {
        switch (this.mode) {
            case 0:
                Iterable iterable = (Iterable) obj;
                // A null collection writes nothing, in either mode.
                if (iterable == null) {
                    return;
                }
                for (Object item : iterable) {
                    this.itemWriter.write(valueWriter, item);
                }
                break;
            default:
                if (obj == null) {
                    return;
                }
                // Array.get boxes primitive elements, so an int[] of {1, 2} reaches itemWriter as
                // Integer 1 and then Integer 2.
                int length = Array.getLength(obj);
                for (int i = 0; i < length; i++) {
                    this.itemWriter.write(valueWriter, Array.get(obj, i));
                }
                break;
        }
    }
}
