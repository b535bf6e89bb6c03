/*
 * A DataElement backed by a list of DataElements. Each scalar getter delegates to the sole element
 * only when the list holds exactly one item and throws IllegalStateException otherwise. Equality,
 * hashing and iteration all go through the items list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleElementList extends DataElement implements Iterable<DataElement> {

    /**
     * A public, mutable list, so changing it changes equals and hashCode results, which matters if
     * an instance is used as a hash key.
     */
    public final ArrayList<DataElement> items;

    public SingleElementList() {
        items = new ArrayList<DataElement>();
    }

    @Override
    public final boolean getBoolean() {
        if (items.size() == 1) {
            return items.get(0).getBoolean();
        }

        // Reached for an empty list and for two or more items alike, e.g. size 0 or 2.
        throw new IllegalStateException();
    }

    @Override
    public final double getDouble() {
        if (items.size() == 1) {
            return items.get(0).getDouble();
        }

        throw new IllegalStateException();
    }

    @Override
    public final int getInt() {
        if (items.size() == 1) {
            return items.get(0).getInt();
        }

        throw new IllegalStateException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SingleElementList) {
            SingleElementList that = (SingleElementList) obj;
            // ArrayList.equals compares element by element in order, so lists [a, b] and [b, a]
            // are not equal.
            return that.items.equals(this.items);
        }

        return false;
    }

    @Override
    public final String getString() {
        if (items.size() == 1) {
            return items.get(0).getString();
        }

        throw new IllegalStateException();
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final Iterator<DataElement> iterator() {
        // This is the list's own iterator, so a remove through it changes items.
        return items.iterator();
    }
}
