/*
 * Builds an AdMob AdRequest for the ad string in config and passes it to the subclass's
 * performRequest. The type, fixed at construction, decides how the request is built and what
 * provider must be. For type 0, provider is read as a ConfigHolder2 and the request is assembled
 * here. For any other type, provider is read as an AdRequestFactory that builds it. When a content
 * object is given, it is stored on holder before the request is handed off.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

public abstract class AdRequestLoader {

    public final Context context;
    public final AdLoadConfig config;
    public final Object provider;
    public final AdManagerSource adManager;
    /**
     * The constructor does not set this field or holder. Before loadAd is called with non-null
     * content, holder must be assigned a BaseHolder, because it is cast then.
     */
    public Object listener;
    public Object holder;
    public final int type;

    public AdRequestLoader(Context context, AdLoadConfig config, Object provider, AdManagerSource adManager, int i) {
        this.type = i;
        this.context = context;
        this.config = config;
        this.provider = provider;
        this.adManager = adManager;
    }

    public final void loadAd(AdContent content) {
        switch (this.type)
        {
            case 0:
            {
                final String query = this.config.adString;
                final ConfigHolder2 adProvider = (ConfigHolder2) this.provider;
                // Throws NullPointerException here if provider is null, before any builder work
                // starts.
                adProvider.getClass();
                AdRequest adRequest;
                // Both branches set the same request agent and the same AdMobAdapter extras. Only
                // a non-empty ad string is also put on the request.
                if (query.isEmpty()) {
                    AbstractAdRequestBuilder builder = (AdRequest.Builder) new AdRequest.Builder()
                            .setRequestAgent(adProvider.config.requestAgent);
                    final Bundle bundle = new Bundle();
                    bundle.putString("query_info_type", "requester_type_5");
                    adRequest = ((AdRequest.Builder) builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle))
                            .build();
                } else {
                    AbstractAdRequestBuilder builder = (AdRequest.Builder) new AdRequest.Builder()
                            .setRequestAgent(adProvider.config.requestAgent);
                    final Bundle bundle2 = new Bundle();
                    bundle2.putString("query_info_type", "requester_type_5");
                    adRequest = ((AdRequest.Builder) builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle2))
                            .setAdString(query).build();
                }
                if (content != null) {
                    ((BaseHolder) this.holder).holder = content;
                }
                this.performRequest(adRequest);
                return;
            }
            default:
            {
                final String query = this.config.adString;
                AdRequest adRequest = ((AdRequestFactory) this.provider).create(query);
                if (content != null) {
                    ((BaseHolder) this.holder).holder = content;
                }
                this.performRequest(adRequest);
            }
        }
    }

    public abstract void performRequest(final AdRequest p0);
}
