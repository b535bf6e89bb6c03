/*
 * Wraps a DiskLruCacheHolder built over the system file system and a shared executor. `close` and
 * `flush` are forwarded to it, and entries are removed by the MD5 hash of a request key.
 */
package app.core;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCache implements Closeable, Flushable {

    public final DiskLruCacheHolder cache;

    public DiskCache(File directory, long maxSize) {
        cache = new DiskLruCacheHolder(FileSystemHolder.SYSTEM, PathFactory.keyFor(directory), maxSize, ExecutorHolder.EXECUTOR);
    }

    @Override
    public final void close() {
        cache.close();
    }

    @Override
    public final void flush() {
        cache.flush();
    }

    public final void remove(CacheableRequest cacheRequest) {
        DiskLruCacheHolder cache = this.cache;
        // Entries are stored under the MD5 hash of the request key, not the raw key, so lookups
        // hash it first.
        String key = AppUtils.md5Hash(cacheRequest.key);
        // Holding the cache's own lock makes initialize, the closed check, the lookup and the
        // removal one step against other code that locks the same instance.
        synchronized (cache) {
            cache.initialize();
            cache.checkNotClosed();
            DiskLruCacheHolder.validateKey(key);
            CacheEntry entry = (CacheEntry) cache.entries.get(key);
            // A key with no entry leaves the cache untouched.
            if (entry != null) {
                cache.removeEntry(entry);
                // Back within the size limit, so a previous failed trim no longer matters
                if (cache.size <= cache.maxSize) {
                    cache.trimFailed = false;
                }
            }
        }
    }

    public final synchronized void sync() {}

}
