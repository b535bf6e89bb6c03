/*
 * Lazily creates one CacheEntry per int key in a SparseArray; items must be assigned before
 * getOrCreate runs.
 */
package app.core;

import android.util.SparseArray;

public final class SparseValueCache {
    public SparseArray items;
    public int size;

    public final CacheEntry getOrCreate(int i) {
        CacheEntry entry = (CacheEntry) this.items.get(i);
        if (entry == null) {
            entry = new CacheEntry();
            this.items.put(i, entry);
        }
        return entry;
    }
}
