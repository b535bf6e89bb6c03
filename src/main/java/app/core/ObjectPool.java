/*
 * Keeps up to a fixed number of objects in an array that works as a stack. release pushes at index
 * size, and acquire pops the last pushed object, or returns null when the pool is empty. When the
 * pool is full, extra releases are dropped silently. releaseIfAbsent first scans the occupied
 * slots by reference and throws on a duplicate.
 */
package app.core;

public class ObjectPool {
    public final int kind;
    public final Object[] pool;
    public int size;

    public ObjectPool(int maxSize) {
        kind = 0;
        if (maxSize <= 0)
            throw new IllegalArgumentException("The max pool size must be > 0");
        pool = new Object[maxSize];
    }

    public Object acquire() {
        Object result = null;
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            result = pool[lastPooledIndex];
            // Clearing the popped slot removes the pool's reference, so the caller is the only
            // holder.
            pool[lastPooledIndex] = null;
            --size;
        }
        return result;
    }

    public void release(Object poolable) {
        if (size < pool.length) {
            pool[size] = poolable;
            ++size;
        }
    }

    public boolean releaseIfAbsent(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance)
                throw new IllegalStateException("Already in the pool!");
        }
        if (size < pool.length) {
            pool[size] = instance;
            ++size;
            return true;
        }
        return false;
    }

    /**
     * Capacity is fixed at 256, and kind records that this constructor ran (1) rather than the
     * sized one (0).
     */
    public ObjectPool() {
        kind = 1;
        pool = new Object[256];
    }
}
