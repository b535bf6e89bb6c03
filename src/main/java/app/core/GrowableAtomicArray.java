/*
 * Array of object slots that grows on write: reads past the end return null, and writes past the
 * end copy into a larger AtomicReferenceArray and swap it in through a volatile field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int size) {
        this.array = new AtomicReferenceArray(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray current = this.array;
        // An index at or past the current length yields null instead of throwing.
        return index < current.length() ? current.get(index) : (Object) null;
    }

    public final void set(int index, SlotValue value) {
        AtomicReferenceArray current = this.array;
        int len = current.length();
        if (index < len) {
            current.set(index, value);
        } else {
            int newLen = index + 1;
            // The new length is the larger of index + 1 and double the old length. For example,
            // len 4 and index 5 gives 8, while len 4 and index 20 gives 21.
            AtomicReferenceArray resized = new AtomicReferenceArray(newLen < len * 2 ? len * 2 : newLen);

            for (int i = 0; i < len; ++i) {
                resized.set(i, current.get(i));
            }

            resized.set(index, value);
            // The filled copy is published only after all old slots and the new value are in
            // place.
            this.array = resized;
        }
    }
}
