/*
 * Looks up transformed data in the disk cache and starts loading from the first cached file that a
 * model loader can handle. startNext walks every pair of a source cache key and a resource class
 * that can be transcoded to the requested type, and builds a transformed cache key for each pair.
 * When a file is found, it tries that file's model loaders in order. The index fields keep its
 * place between calls, so a later startNext resumes where the last one stopped. Results and
 * failures go back through the callback, tagged as coming from the resource disk cache.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DataCacheGenerator implements FetcherGenerator, DataReadyCallback {

    public final com.bumptech.glide.load.engine.a callback;
    public final LoadHelper helper;
    /**
     * sourceIdIndex walks the source keys as the outer loop and resourceClassIndex walks the
     * resource classes as the inner loop. resourceClassIndex starts at -1, so the first increment
     * selects index 0.
     */
    public int sourceIdIndex;
    public int resourceClassIndex = -1;
    /**
     * Source key of the cache hit now being loaded, reported together with the fetched data.
     */
    public CacheKey sourceKey;
    /**
     * Model loaders for the current cache file and the index of the next one to try; the list
     * stays null until a cache file is found.
     */
    public List modelLoaders;
    public int modelLoaderIndex;
    /**
     * Load data of the fetcher now running. cancel and the data callbacks read it, and it is
     * volatile so other threads see each new value.
     */
    public volatile LoaderData currentLoadData;
    public File cacheFile;
    public TransformedCacheKey dataCacheKey;

    public DataCacheGenerator(LoadHelper loadHelper, com.bumptech.glide.load.engine.a readyCallback) {
        this.helper = loadHelper;
        this.callback = readyCallback;
    }

    @Override
    public final boolean startNext() {
        ArrayList cacheKeys = this.helper.getCacheKeys();
        // With no source keys there is nothing to look up, so no load is started.
        if (cacheKeys.isEmpty()) {
            return false;
        }
        LoadHelper loadHelper = this.helper;
        PagedListBuilder registry = loadHelper.loadContext.registry;
        Class<?> modelClass = loadHelper.model.getClass();
        Class resourceClass = loadHelper.resourceClass;
        Class transcodeClass = loadHelper.transcodeClass;
        SharedHelper classCache = (SharedHelper) registry.classCache;
        // A key object parked in the shared reference is taken and refilled with the three
        // classes, instead of allocating a new key on every call.
        ClassTripleKey classKey = (ClassTripleKey) ((AtomicReference) classCache.reference).getAndSet(null);
        if (classKey == null) {
            classKey = new ClassTripleKey(modelClass, resourceClass, transcodeClass);
        } else {
            classKey.first = modelClass;
            classKey.second = resourceClass;
            classKey.third = transcodeClass;
        }
        List list;
        // The cached-class map is shared through the registry, so it is read under its own lock.
        synchronized ((BaseArrayMap) classCache.payload) {
            list = (List) ((BaseArrayMap) classCache.payload).getOrDefault(classKey, null);
        }
        // hand the lookup key back for reuse
        ((AtomicReference) classCache.reference).set(classKey);
        // On a miss the list is built from each data class the model can load and each resource
        // class that can be decoded from it. A class is kept only if at least one transcoder
        // reaches transcodeClass, and duplicates are skipped. The result is cached as an
        // unmodifiable list.
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            for (Class dataClass : (ArrayList<Class>) ((SharedHelper) registry.modelLoaderRegistry).getDataClasses(modelClass)) {
                for (Class candidate : (ArrayList<Class>) ((SharedHelper) registry.decoderRegistry).getResourceClasses(dataClass, resourceClass)) {
                    if (!((TranscoderRegistry) registry.transcoderRegistry).getTranscoders(candidate, transcodeClass).isEmpty() && !arrayList.contains(candidate)) {
                        arrayList.add(candidate);
                    }
                }
            }
            ((SharedHelper) registry.classCache).putResourceClasses(modelClass, resourceClass, transcodeClass, Collections.unmodifiableList(list));
        }
        // Having no load path at all is an error, unless the requested type is File, where the
        // method just returns false.
        if (list.isEmpty()) {
            if (File.class.equals(this.helper.transcodeClass)) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
        }
        // Each pass either starts a loader for the current cache file or moves to the next pair of
        // source key and resource class and checks the disk cache for it.
        while (true) {
            List loaders = this.modelLoaders;
            if (loaders != null && this.modelLoaderIndex < loaders.size()) {
                this.currentLoadData = null;
                boolean started = false;
                // Loaders are tried in order. One that returns no load data, or whose data class
                // has no load path, is skipped. The index moves forward before building, so a
                // resumed call never retries the same loader.
                while (!started) {
                    if (!(this.modelLoaderIndex < this.modelLoaders.size())) {
                        break;
                    }
                    List currentLoaders = this.modelLoaders;
                    int index = this.modelLoaderIndex;
                    this.modelLoaderIndex = index + 1;
                    ModelLoaderEntry modelLoader = (ModelLoaderEntry) currentLoaders.get(index);
                    File file = this.cacheFile;
                    LoadHelper current = this.helper;
                    this.currentLoadData = modelLoader.buildLoadData(file, current.width, current.height, current.options);
                    if (this.currentLoadData != null && this.helper.getLoadPath(this.currentLoadData.fetcher.getDataClass()) != null) {
                        this.currentLoadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // false here means every loader for this file was rejected. The remaining pairs
                // are left for the next startNext call, which finds the loader list used up and
                // moves on.
                return started;
            }
            // The resource class moves forward first; past its end it wraps to 0 and the source
            // key moves forward. With 2 keys and 3 classes the pairs run (0,0), (0,1), (0,2),
            // (1,0) and so on, and false is returned after (1,2).
            int nextResourceIndex = this.resourceClassIndex + 1;
            this.resourceClassIndex = nextResourceIndex;
            if (nextResourceIndex >= list.size()) {
                int nextSourceIndex = this.sourceIdIndex + 1;
                this.sourceIdIndex = nextSourceIndex;
                if (nextSourceIndex >= cacheKeys.size()) {
                    return false;
                }
                this.resourceClassIndex = 0;
            }
            CacheKey sourceId = (CacheKey) cacheKeys.get(this.sourceIdIndex);
            Class candidateClass = (Class) list.get(this.resourceClassIndex);
            ResourceTransform transformation = this.helper.getTransformation(candidateClass);
            LoadHelper keyHelper = this.helper;
            // The key combines the source key, signature, target size, the transformation for this
            // resource class, the class itself and the options, so a different size or
            // transformation looks up a different file.
            this.dataCacheKey = new TransformedCacheKey(keyHelper.loadContext.arrayPool, sourceId, keyHelper.signature, keyHelper.width, keyHelper.height, transformation, candidateClass, keyHelper.options);
            File cachedFile = keyHelper.diskCacheProvider.getDiskCache().get(this.dataCacheKey);
            this.cacheFile = cachedFile;
            // On a hit the loop comes back round and tries this file's loaders; on a miss it goes
            // straight to the next pair.
            if (cachedFile != null) {
                this.sourceKey = sourceId;
                this.modelLoaders = this.helper.loadContext.registry.getModelLoaders(cachedFile);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        // Failures report the transformed data cache key, while successes report the source key.
        // Both read currentLoadData, which is set once a load has started.
        this.callback.b(this.dataCacheKey, exc, this.currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // The volatile field is read once into a local, so the null check and the cancel call act
        // on the same value.
        LoaderData loadData = this.currentLoadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        this.callback.c(this.sourceKey, obj, this.currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.dataCacheKey);
    }
}
