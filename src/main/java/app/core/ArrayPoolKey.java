/*
 * Key for pooled arrays, matched by element count and array class; release() hands the key back to
 * the factory that made it so it can be reused. Equality and hash depend only on the mutable size
 * and type, so a key must not change while it sits in a hash-based map.
 */
package app.core;

public final class ArrayPoolKey implements Releasable {
    public final ProviderFactory pool;
    public int size;
    public Class type;

    public ArrayPoolKey(ProviderFactory providerFactory) {
        this.pool = providerFactory;
    }

    @Override
    public final void release() {
        // Fields are not reset here, so whoever reuses the key must overwrite size and type first.
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayPoolKey) {
            ArrayPoolKey arrayPoolKey = (ArrayPoolKey) obj;
            return this.size == arrayPoolKey.size && this.type == arrayPoolKey.type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, size 4 with a null type hashes to 4 * 31 + 0 = 124.
        int i = this.size * 31;
        Class cls = this.type;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.type + '}';
    }
}
