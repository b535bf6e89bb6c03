/*
 * Read-only iterator with three behaviours chosen by the constructor. Mode 0 skips the first
 * `count` elements of a `LimitedSequence`. Mode 2 yields at most `count` elements. Mode 1 wraps
 * any iterator and pairs each element with a running index in an `IndexedValue2`. `count` is
 * shared state: mode 0 decrements it while skipping, mode 1 increments it as the index, and mode 2
 * decrements it per element returned. `remove` throws in every mode.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConfigurableIterator implements Iterator, ReadOnlyMarker {

    public final int mode;

    public final Iterator iterator;

    /**
     * In mode 1 this starts at Java's default of 0 and serves as the next index.
     */
    public int count;

    public ConfigurableIterator(LimitedSequence indexingSequence) {
        this.mode = 0;
        this.iterator = indexingSequence.sequence.iterator();
        this.count = indexingSequence.count;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping is lazy and happens on the first `hasNext` or `next`, after which
                // `count` stays 0. Example: count 2 over [a, b, c] consumes a and b, then returns
                // true.
                while (true) {
                    int i = this.count;
                    Iterator it = this.iterator;
                    if (i <= 0 || !it.hasNext()) {
                        return it.hasNext();
                    }
                    it.next();
                    this.count--;
                }
            case 1:
                return this.iterator.hasNext();
            default:
                return this.count > 0 && this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (true) {
                    int i = this.count;
                    Iterator it = this.iterator;
                    // If the source runs out while skipping, `it.next()` is called on the
                    // exhausted iterator and throws whatever that iterator throws.
                    if (i <= 0 || !it.hasNext()) {
                        return it.next();
                    }
                    it.next();
                    this.count--;
                }
            case 1:
                int i2 = this.count;
                this.count = i2 + 1;
                // After `Integer.MAX_VALUE` elements the increment wraps negative, and
                // `throwIndexOverflow` throws. The `throw null` is never reached.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object next = this.iterator.next();
                return new IndexedValue2(i2, next);
            default:
                int i3 = this.count;
                // Example: with count 2, two `next` calls return elements and the third throws
                // `NoSuchElementException`, even if the source has more.
                if (i3 != 0) {
                    this.count = i3 - 1;
                    return this.iterator.next();
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The byte argument only selects this constructor and mode 2; its value is ignored.
     */
    public ConfigurableIterator(LimitedSequence indexingSequence, byte b) {
        this.mode = 2;
        this.count = indexingSequence.count;
        this.iterator = indexingSequence.sequence.iterator();
    }

    public ConfigurableIterator(Iterator it) {
        this.mode = 1;
        this.iterator = it;
    }
}
