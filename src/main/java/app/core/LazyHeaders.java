/*
 * Header set whose final values are built once, on first request. Each name maps to a list of
 * value factories, and their non-empty values are joined with commas. getHeaders caches the joined
 * map with double-checked locking. equals and hashCode use only the source map, never the cache.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements com.bumptech.glide.load.model.Headers {
    public volatile Map<String, String> cachedHeaders;
    public final Map<String, List<StringHeaderFactory>> headers;

    public LazyHeaders(Map<String, List<StringHeaderFactory>> map) {
        // The unmodifiable view blocks writes through this object, but changes to the caller's map
        // still show through.
        this.headers = Collections.unmodifiableMap(map);
    }

    public final HashMap buildHeaders() {
        StringBuilder sb;
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : this.headers.entrySet()) {
            List list = (List) entry.getValue();
            sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String value = ((StringHeaderFactory) list.get(i)).value;
                if (!TextUtils.isEmpty(value)) {
                    // A comma goes only between kept values: "a", "", "b" becomes "a,b".
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(value);
                }
            }
            String sb2 = sb.toString();
            // A header whose values are all empty is left out of the result entirely.
            if (!TextUtils.isEmpty(sb2)) {
                hashMap.put(entry.getKey(), sb2);
            }
        }
        return hashMap;
    }

    public final Map<String, String> getHeaders() {
        // The volatile read plus a second check under the lock means only one thread builds the
        // map, and later readers see it fully built.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
