/*
 * Loads one ad through the PAG SDK in one of four ad formats and sends load failures back to the
 * adapter that owns the request. `kind` picks the format: 0 is app-open, 1 is interstitial, 2 is
 * native, and any other value is rewarded. `owner` must be the adapter of that format and
 * `configuration` the matching mediation configuration subtype, or the casts throw
 * ClassCastException. `loadAd` builds a request carrying `adString`, lets
 * `CropImageHelper.applyConfiguration` add settings from the configuration, and passes a
 * format-specific load listener that keeps this holder. `onFailure` forwards an AdError to the
 * owning adapter's `listener`.
 */
package app.core;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.AdError;

public final class AppOpenAdHolder implements AdLoadTask {
    /**
     * Adapter that created this holder; its runtime type must match `kind`, because both `loadAd`
     * and `onFailure` cast it by that value.
     */
    public final Object owner;
    public final String adString;
    public final com.google.android.gms.ads.mediation.MediationAdConfiguration configuration;
    public final String adUnitId;
    /**
     * Format selector; the same value drives the branch in `loadAd` and in `onFailure`, so a
     * failure reaches the adapter that started the load.
     */
    public final int kind;

    public AppOpenAdHolder(Object obj, String str, com.google.android.gms.ads.mediation.MediationAdConfiguration mediationAdConfiguration, String str2, int i) {
        this.kind = i;
        this.owner = obj;
        this.adString = str;
        this.configuration = mediationAdConfiguration;
        this.adUnitId = str2;
    }

    @Override
    public final void loadAd() {
        switch (this.kind) {
            case 0:
                AppOpenAdAdapter appOpenAdAdapter = (AppOpenAdAdapter) this.owner;
                // Dereferences `requestSdk`, so a null one throws NullPointerException before any
                // request is built.
                appOpenAdAdapter.requestSdk.getClass();
                PAGAppOpenRequest request = new PAGAppOpenRequest();
                request.setAdString(this.adString);
                // Runs after `setAdString` so the extra settings land on the same request object
                // that is about to be loaded.
                CropImageHelper.applyConfiguration(request, this.adString, (com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration) this.configuration);
                // The listener receives this holder, so load callbacks can reach `owner`, `kind`
                // and `adUnitId`.
                PangleAppOpenLoadListener pangleAppOpenLoadListener = new PangleAppOpenLoadListener(this);
                appOpenAdAdapter.loaderSdk.getClass();
                // Loading is asynchronous; the outcome arrives through the listener, not through
                // this method's return.
                PAGAppOpenAd.loadAd(this.adUnitId, request, pangleAppOpenLoadListener);
                return;
            case 1:
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.owner;
                interstitialAdAdapter.requestSdk.getClass();
                PAGInterstitialRequest request2 = new PAGInterstitialRequest();
                request2.setAdString(this.adString);
                CropImageHelper.applyConfiguration(request2, this.adString, (com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration) this.configuration);
                PangleInterstitialLoadListener pangleInterstitialLoadListener = new PangleInterstitialLoadListener(this);
                interstitialAdAdapter.loaderSdk.getClass();
                PAGInterstitialAd.loadAd(this.adUnitId, request2, pangleInterstitialLoadListener);
                return;
            case 2:
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
                nativeAdAdapter.requestSdk.getClass();
                PAGNativeRequest request3 = new PAGNativeRequest();
                request3.setAdString(this.adString);
                CropImageHelper.applyConfiguration(request3, this.adString, (com.google.android.gms.ads.mediation.MediationNativeAdConfiguration) this.configuration);
                PangleNativeLoadListener pangleNativeLoadListener = new PangleNativeLoadListener(this);
                nativeAdAdapter.loaderSdk.getClass();
                PAGNativeAd.loadAd(this.adUnitId, request3, pangleNativeLoadListener);
                return;
            // Catches every `kind` other than 0, 1 and 2, so for example kind 7 also loads a
            // rewarded ad and expects a RewardedAdAdapter owner.
            default:
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.owner;
                rewardedAdAdapter.requestSdk.getClass();
                PAGRewardedRequest request4 = new PAGRewardedRequest();
                request4.setAdString(this.adString);
                CropImageHelper.applyConfiguration(request4, this.adString, (com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration) this.configuration);
                PangleRewardedLoadListener pangleRewardedLoadListener = new PangleRewardedLoadListener(this);
                rewardedAdAdapter.loaderSdk.getClass();
                PAGRewardedAd.loadAd(this.adUnitId, request4, pangleRewardedLoadListener);
                return;
        }
    }

    @Override
    public final void onFailure(AdError adError) {
        // Uses the same `kind` mapping as `loadAd`, so each failure goes to the listener of the
        // adapter type that issued the request.
        switch (this.kind) {
            case 0:
                adError.toString();
                AppOpenAdAdapter appOpenAdAdapter = (AppOpenAdAdapter) this.owner;
                appOpenAdAdapter.listener.onFailure(adError);
                return;
            case 1:
                adError.toString();
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.owner;
                interstitialAdAdapter.listener.onFailure(adError);
                return;
            case 2:
                adError.toString();
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
                nativeAdAdapter.listener.onFailure(adError);
                return;
            default:
                adError.toString();
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.owner;
                rewardedAdAdapter.listener.onFailure(adError);
                return;
        }
    }

}
