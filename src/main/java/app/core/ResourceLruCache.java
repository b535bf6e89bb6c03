/*
 * LRU cache of sized resources whose weight is each resource's getSize. On eviction, the removed
 * resource is passed on through engineCache when that field is set.
 */
package app.core;

public final class ResourceLruCache extends SizedLruCache {
    public com.bumptech.glide.load.engine.b engineCache;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public final int getSize(Object obj) {
        SizedResource sizedResource = (SizedResource) obj;
        // A null value weighs 1, so null entries still count toward maxSize.
        if (sizedResource == null) {
            return 1;
        }
        return sizedResource.getSize();
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        CacheKey key = (CacheKey) obj;
        SizedResource sizedResource = (SizedResource) obj2;
        com.bumptech.glide.load.engine.b bVar = this.engineCache;
        if (!(bVar == null || sizedResource == null)) {
            bVar.e.q(sizedResource, true);
        }
    }
}
