/*
 * An array map that caches its hash code until the next change. hashCode computes the value once
 * from the parent class and stores it. Each overridden mutator resets the cache before delegating.
 */
package app.core;

public final class CachedHashArrayMap extends BaseArrayMap {
    public int cachedHash;

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not computed, so a map whose real hash is 0 recomputes it on
        // every call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll(Map2 from) {
        cachedHash = 0;
        super.putAll(from);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setAt(int index, Object value) {
        cachedHash = 0;
        return super.setAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    public CachedHashArrayMap() {
        super(0, 0);
    }
}
