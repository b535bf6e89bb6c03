/*
 * Pool key that identifies a bitmap by size and config. equals and hashCode both use exactly those
 * two fields, so equal keys always hash alike. release hands the key back to the pool it was
 * created for.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapKey implements Poolable {
    public Bitmap.Config config;
    public final WorkPool target;
    public int size;

    public BitmapKey(WorkPool target) {
        this.target = target;
    }

    @Override
    public final void release() {
        this.target.release(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapKey) {
            BitmapKey other = (BitmapKey) o;
            return this.size == other.size && BitmapUtil.areEqual(this.config, other.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is size times 31 plus the config hash, or plus 0 when config is null; size 4 with a
        // null config gives 124.
        int result = this.size * 31;
        Bitmap.Config config = this.config;
        return result + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return KeyFormatter.format(this.size, this.config);
    }
}
