/*
 * Insertion-ordered map that links LinkedMapEntry nodes through the inherited head, tail and size,
 * and keeps a HashMap from key to node for lookup. put never overwrites: an existing key returns
 * its current value and keeps its place. A new key is appended at the tail and put returns null.
 * remove lets the superclass unlink the entry, then drops the key from the hash map.
 */
package app.core;

import java.util.HashMap;

public final class LinkedEntryMap extends IterableEntryMap {
    public final HashMap map = new HashMap();

    @Override
    public final LinkedMapEntry get(Object obj) {
        return (LinkedMapEntry) this.map.get(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        LinkedMapEntry existing = get(obj);
        if (existing != null) {
            return existing.value;
        }
        HashMap map = this.map;
        LinkedMapEntry entry = new LinkedMapEntry(obj, obj2);
        this.size++;
        LinkedMapEntry tail = this.tail;
        if (tail == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            tail.next = entry;
            entry.previous = tail;
            this.tail = entry;
        }
        map.put(obj, entry);
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        Object removed = super.remove(obj);
        this.map.remove(obj);
        return removed;
    }
}
