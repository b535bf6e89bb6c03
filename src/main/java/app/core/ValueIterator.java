/*
 * Read-only iterator over one of eight kinds of source picked by kind: an IndexedCollection (0),
 * an Object array (1), a container read through its c and e fields (2), an ElementContainer (3),
 * and byte, int, long or short arrays (4 to 6 and any other value). Primitive elements are boxed
 * into ByteBox, IntBox, LongBox or ShortBox. For most kinds cursor counts up from 0, while kind 2
 * starts at the container's c and counts down to 0.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ValueIterator implements Iterator, Indexable {
    /**
     * Selects both the source type and the stepping rule; the source must match it or hasNext and
     * next fail with ClassCastException.
     */
    public final int kind;
    public int cursor;
    public final Object source;

    /**
     * cursor keeps its default of 0 here, so iteration starts at the first element.
     */
    public ValueIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public ValueIterator(kotlinx.serialization.internal.a source) {
        this.kind = 2;
        this.source = source;
        this.cursor = source.c;
    }

    @Override
    public final boolean hasNext() {
        switch(this.kind) {
            case 0: {
                return this.cursor < ((IndexedCollection)this.source).getSize();
            }
            case 1: {
                return this.cursor < ((Object[])this.source).length;
            }
            case 2: {
                return this.cursor > 0;
            }
            case 3: {
                return this.cursor < ((ElementContainer)this.source).getElementCount();
            }
            case 4: {
                return this.cursor < ((byte[])this.source).length;
            }
            case 5: {
                return this.cursor < ((int[])this.source).length;
            }
            case 6: {
                return this.cursor < ((long[])this.source).length;
            }
            default: {
                return this.cursor < ((short[])this.source).length;
            }
        }
    }

    @Override
    public final Object next() {
        switch(this.kind) {
            case 0: {
                if(!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                // hasNext is checked first, so an exhausted iterator throws without moving the
                // cursor.
                int index = this.cursor++;
                return ((IndexedCollection)this.source).get(index);
            }
            case 1: {
                try {
                    return ((Object[])this.source)[this.cursor++];
                }
                catch(ArrayIndexOutOfBoundsException e) {
                    --this.cursor;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            case 2: {
                // walks the elements from the first one while counting down
                kotlinx.serialization.internal.d container = (kotlinx.serialization.internal.a)this.source;
                int remaining = this.cursor--;
                // Trace with c=3: cursor 3 reads e[0], 2 reads e[1], 1 reads e[2], and then cursor
                // 0 ends hasNext.
                return container.e[container.c - remaining];
            }
            case 3: {
                return ((ElementContainer)this.source).getElement(this.cursor++);
            }
            case 4: {
                // Kinds 4 to 7 share this pattern: the failing index becomes the exception
                // message, and the cursor is advanced only after the bounds check, so it stays at
                // the length.
                if(this.cursor >= ((byte[])this.source).length) {
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                int index = this.cursor;
                this.cursor = index + 1;
                byte value = ((byte[])this.source)[index];
                return new ByteBox(value);
            }
            case 5: {
                if(this.cursor >= ((int[])this.source).length) {
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                int index = this.cursor;
                this.cursor = index + 1;
                int value = ((int[])this.source)[index];
                return new IntBox(value);
            }
            case 6: {
                if(this.cursor >= ((long[])this.source).length) {
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                int index = this.cursor;
                this.cursor = index + 1;
                long value = ((long[])this.source)[index];
                return new LongBox(value);
            }
            // Covers kind 7 and any other value, so the source must then be a short array.
            default: {
                if(this.cursor >= ((short[])this.source).length) {
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                int index = this.cursor;
                this.cursor = index + 1;
                short value = ((short[])this.source)[index];
                return new ShortBox(value);
            }
        }
    }

    @Override
    public final void remove() {
        // Every kind, including the default branch, rejects removal with the same exception.
        switch(this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 3: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 4: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 5: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 6: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
