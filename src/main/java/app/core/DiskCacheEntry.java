/*
 * Bookkeeping for one key of a disk cache. It tracks two value files with temp twins, their
 * lengths, the readable and removed flags, the current editor and a count of open sources.
 * `snapshot` opens both files and wraps them in a `DiskCacheSnapshot`. It returns null when the
 * entry is unavailable, or when a file is missing, in which case the entry is also removed from
 * the cache.
 */
package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;

public final class DiskCacheEntry {

    public final DiskLruCacheHolder cache;

    public final String key;

    public final long[] lengths;

    public final ArrayList files;

    public final ArrayList tmpFiles;

    public boolean readable;

    public boolean removed;

    public MinimalEncodingState editor;

    public int openSourceCount;

    public long sequenceNumber = 0;

    public DiskCacheEntry(DiskLruCacheHolder diskLruCacheHolder, String str) {
        this.cache = diskLruCacheHolder;
        this.key = str;
        // Called only so a null cache fails here with `NullPointerException`.
        diskLruCacheHolder.getClass();
        this.lengths = new long[2];
        this.files = new ArrayList();
        this.tmpFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        // `length` marks the end of the "key." prefix; `setLength` cuts back to it after each
        // index. Example: key "abc" yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.files.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.tmpFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final DiskCacheSnapshot snapshot() throws CloneNotSupportedException {
        TimeZone timeZone = TimeZoneHolder.timeZone;
        boolean available = false;
        if (this.readable) {
            DiskLruCacheHolder diskLruCacheHolder = this.cache;
            // Available when readable, and either concurrent reads are allowed or there is no
            // editor and the entry is not removed.
            if (diskLruCacheHolder.concurrentReadsAllowed || this.editor == null && !this.removed) {
                available = true;
            }
        }
        if (!available) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        long[] lengthsCopy = (long[]) this.lengths.clone();
        int i = 0;
        while (i < 2) {
            try {
                DiskCacheStore diskCacheStore = this.cache.store;
                FileKey fileKey = (FileKey) this.files.get(i);
                FileSource source = diskCacheStore.fileSystem.source(fileKey);
                // Without concurrent reads, each source is counted in `openSourceCount` and
                // wrapped in a `DiskCacheEditor` that receives the cache and this entry.
                if (!this.cache.concurrentReadsAllowed) {
                    this.openSourceCount++;
                    source = new DiskCacheEditor(source, this.cache, this);
                }
                arrayList.add(source);
                i++;
            } catch (FileNotFoundException e) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ClosableUtils.closeQuietly((FileSource) it.next());
                }
                try {
                    this.cache.removeEntry(this);
                    return null;
                } catch (IOException e2) {
                    return null;
                }
            }
        }
        return new DiskCacheSnapshot(this.cache, this.key, this.sequenceNumber, arrayList);
    }
}
