/*
 * Context wrapper that bundles the image-loading objects handed to its constructor with a shared,
 * statically built DEFAULT_REQUEST_OPTIONS. It wraps the application context of whatever context
 * is passed in, not that context itself.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    public static final RequestDefaults DEFAULT_REQUEST_OPTIONS;
    public final ArrayPoolHandle arrayPool;
    public final PagedListBuilder bitmapPool;
    public final BaseArrayMap defaultTransitionOptions;
    public final com.bumptech.glide.load.engine.b engine;
    public final List glideModules;
    public final int logLevel;
    public final MemoryCacheHandle memoryCache;
    /**
     * Unlike the other fields, this one is neither final nor set by the constructor, so it stays
     * null until assigned.
     */
    public BaseFlagsHolder requestManagerRetriever;
    public final PathFactory registry;

    static {
        RequestDefaults defaults = new RequestDefaults();
        // The default options start with NoOpFactory.instance as their factory.
        defaults.factory = NoOpFactory.instance;
        DEFAULT_REQUEST_OPTIONS = defaults;
    }

    public GlideContext(Context context, ArrayPoolHandle arrayPool, PagedListBuilder bitmapPool, MemoryCacheHandle memoryCache, PathFactory registry, BaseArrayMap defaultTransitionOptions, List glideModules, com.bumptech.glide.load.engine.b engine) {
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.registry = registry;
        this.glideModules = glideModules;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.engine = engine;
        this.logLevel = 4;
    }
}
