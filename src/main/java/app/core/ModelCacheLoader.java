/*
 * Model loader that turns a UrlCacheKey into LoadData backed by an HttpFetcher. When urlCache is
 * present, equal keys are deduplicated through the cache it holds, and the fetch timeout is read
 * from the load options.
 */
package app.core;

import java.util.ArrayDeque;

public final class ModelCacheLoader implements ModelLoader {

    /**
     * Defaults to 2500 when the options leave it unset; the key string identifies this option.
     */
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final MultiTargetListener urlCache;

    public ModelCacheLoader(MultiTargetListener multiTargetListener) {
        this.urlCache = multiTargetListener;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        UrlCacheKey urlKey = (UrlCacheKey) obj;
        MultiTargetListener multiTargetListener = this.urlCache;
        if (multiTargetListener != null) {
            // Reuse an equal cached URL instance instead of the incoming one
            PooledKey pooledKey = PooledKey.of(urlKey);
            LruCache cache = (ModelKeyCache) multiTargetListener.target;
            Object obj2 = cache.get(pooledKey);
            ArrayDeque pool = PooledKey.pool;
            // The pool is shared, so the lookup key is returned to it under a lock right after the
            // get; any put takes a fresh pooled key.
            synchronized (pool) {
                pool.offer(pooledKey);
            }
            UrlCacheKey cachedKey = (UrlCacheKey) obj2;
            if (cachedKey == null) {
                cache.put(PooledKey.of(urlKey), urlKey);
            } else {
                urlKey = cachedKey;
            }
        }
        // The width and height arguments are not used; only the key and the timeout shape the
        // request.
        return new LoadData(urlKey, new HttpFetcher(urlKey, ((Integer) options.get(TIMEOUT)).intValue()));
    }

    @Override
    public final boolean handles(Object obj) {
        // Every model is accepted, so obj must always be a UrlCacheKey or buildLoadData throws
        // ClassCastException.
        return true;
    }
}
