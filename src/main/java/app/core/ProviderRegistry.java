/*
 * Process-wide registry that lazily turns its configured provider entries into provider objects.
 * getInstance creates the single instance once, holding the application context. getProviders
 * builds the list of enabled providers on its first call and returns the same cached list after
 * that.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProviderRegistry {

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed instance.
     */
    public static volatile ProviderRegistry instance;
    /**
     * Static, so every construction writes its entry into the same shared map.
     */
    public static final HashMap providers = new HashMap();
    public final Context appContext;
    public volatile ArrayList cachedProviders;

    /**
     * Only the application context is kept, so a passed-in activity is not held. A null context
     * leaves appContext null, and getProviders then creates no providers.
     */
    public ProviderRegistry(Context context) {
        android.content.Context ctx;
        if (context != null) {
            ctx = context.getApplicationContext();
        } else {
            ctx = null;
        }
        appContext = ctx;
        providers.put("FireTVFOSDAT", ProviderConfig.create(appContext));
    }

    /**
     * The first caller's context decides the instance; contexts passed in later calls are ignored.
     */
    public static ProviderRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (ProviderRegistry.class) {
                if (instance == null) {
                    instance = new ProviderRegistry(context);
                }
            }
        }
        return instance;
    }

    public final List getProviders() {
        if (cachedProviders != null) {
            return cachedProviders;
        }
        synchronized (this) {
            if (cachedProviders != null) {
                return cachedProviders;
            }
            try {
                ArrayList enabledProviders = new ArrayList();

                for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
                    ProviderConfig config = (ProviderConfig) entry.getValue();
                    // Disabled configs are skipped. An enabled entry yields a provider only for
                    // the one key registered in the constructor.
                    if (config.isEnabled()) {
                        String providerKey = (String) entry.getKey();
                        Context ctx = appContext;
                        FireTvProvider obj = null;
                        try {
                            if (providerKey != null && ctx != null) {
                                if ("FireTVFOSDAT".equals(providerKey)) {
                                    obj = new FireTvProvider(ctx);
                                }
                            }
                        } catch (Exception e) {
                            obj = null;
                        }
                        if (obj != null) {
                            enabledProviders.add(obj);
                        }
                    }
                }

                cachedProviders = enabledProviders;
                return cachedProviders;
            } catch (Exception e) {
                // Any other failure caches an empty list, so later calls return it without trying
                // again.
                cachedProviders = new ArrayList();
                return cachedProviders;
            }
        }
    }
}
