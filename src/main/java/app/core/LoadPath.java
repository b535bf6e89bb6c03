/*
 * Holds an ordered, non-empty list of decode paths for one data, resource and transcode class
 * triple, and tries the paths in turn until one yields a resource. Failures go into a list
 * borrowed from listPool and are reported together in one GlideException, using a message built
 * once in the constructor.
 */
package app.core;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath {
    public final List decodePaths;
    public final String failureMessage;
    public final ObjectPool listPool;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List list, ObjectPool listPool) {
        this.listPool = listPool;
        // An empty list is rejected here, so load always has at least one path to try.
        if (!((List) list).isEmpty()) {
            this.decodePaths = (List) list;
            this.failureMessage = "Failed LoadPath" + "{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
            return;
        }
        throw new IllegalArgumentException("Must not be empty.");
    }

    /**
     * Stops at the first non-null result. GlideExceptions from earlier paths are kept. If every
     * path returns null or throws, the kept exceptions are attached to a new GlideException, and
     * the pooled list goes back in finally.
     */
    public final SizedResource load(int width, int height, DataRewinder rewinder, DecodeCallback callback, LoadOptions options) throws GlideException {
        List list = (List) this.listPool.acquire();
        try {
            List list2 = this.decodePaths;
            int size = list2.size();
            SizedResource sizedResource = null;
            for (int i = 0; i < size; i++) {
                try {
                    sizedResource = ((DecodePath) list2.get(i)).decode(width, height, rewinder, callback, options);
                    if (sizedResource != null) {
                        break;
                    }
                } catch (GlideException throwable) {
                    list.add(throwable);
                }
            }
            if (sizedResource != null) {
                return sizedResource;
            }
            // The list must be copied because the pooled list is released, and may be reused, as
            // soon as finally runs.
            throw new GlideException(this.failureMessage, new ArrayList(list));
        } finally {
            this.listPool.release(list);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoadPath{decodePaths=");
        return sb.append(Arrays.toString(this.decodePaths.toArray())).append("}").toString();
    }
}
