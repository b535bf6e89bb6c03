/*
 * Reports Pangle app-open ad load results back to the mediation adapter held as the loader's
 * owner. On a successful load it calls the load callback's onSuccess, keeps the returned ad
 * callback, and stores the loaded ad. On an error it builds an AdError from the code and message
 * and reports the failure instead. The owner is cast to AppOpenAdAdapter, so any other type fails
 * with a ClassCastException.
 */
package app.core;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public final class PangleAppOpenLoadListener implements PAGAppOpenAdLoadListener {
    public final PagAdLoader loader;

    public PangleAppOpenLoadListener(PagAdLoader pagAdLoader) {
        this.loader = pagAdLoader;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGAppOpenAd ad = (PAGAppOpenAd) obj;
        PagAdLoader pagAdLoader = this.loader;
        ((AppOpenAdAdapter) pagAdLoader.owner).adCallback = (MediationAppOpenAdCallback) ((AppOpenAdAdapter) pagAdLoader.owner).loadCallback.onSuccess((AppOpenAdAdapter) pagAdLoader.owner);
        ((AppOpenAdAdapter) pagAdLoader.owner).appOpenAd = ad;
    }

    @Override
    public final void onError(int i, String str) {
        // The SDK's int code and message are turned into an AdError, because the mediation
        // callback's onFailure takes an AdError.
        AdError error = DateUtils.createAdError(i, str);
        error.toString();
        ((AppOpenAdAdapter) this.loader.owner).loadCallback.onFailure(error);
    }
}
