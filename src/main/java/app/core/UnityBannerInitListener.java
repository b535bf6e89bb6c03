/*
 * Runs a Unity banner load once the Unity Ads SDK reports that initialization has finished. On
 * success it copies the current MobileAds request configuration into SDK metadata, creates the
 * banner holder on first use only and stores it through g, then loads with fresh options. On
 * failure it builds an AdError from the SDK error and message and passes it to onFailure on the
 * object from c. activity supplies the metadata context, while bannerActivity hosts the
 * BannerView.
 */
package app.core;

import android.app.Activity;

import com.google.ads.mediation.unity.UnityMediationBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.UUID;

public final class UnityBannerInitListener implements IUnityAdsInitializationListener {
    public final UnityMediationBannerAd mediationAd;
    public final Activity activity;
    public final Activity bannerActivity;
    public final UnityBannerSize bannerSize;
    public final MediationBannerAdConfiguration adConfiguration;
    public final String adMarkup;

    public UnityBannerInitListener(UnityMediationBannerAd mediationAd, Activity activity, Activity bannerActivity, UnityBannerSize bannerSize, MediationBannerAdConfiguration adConfiguration, String adMarkup) {
        this.mediationAd = mediationAd;
        this.activity = activity;
        this.bannerActivity = bannerActivity;
        this.bannerSize = bannerSize;
        this.adConfiguration = adConfiguration;
        this.adMarkup = adMarkup;
    }

    @Override
    public final void onInitializationComplete() {
        UnityMediationBannerAd unityMediationBannerAd = mediationAd;
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration();
        UnityAdsHelper.applyRequestConfiguration(requestConfiguration, new MetaData(activity));
        // The holder is created only when f returns null, so a repeated initialization reuses the
        // existing banner.
        if (UnityMediationBannerAd.f(unityMediationBannerAd) == null) {
            UnityMediationBannerAd.e(unityMediationBannerAd).getClass();
            BannerViewHolder bannerView = new BannerViewHolder(new BannerView(bannerActivity, UnityMediationBannerAd.a(unityMediationBannerAd), bannerSize));
            UnityMediationBannerAd.g(unityMediationBannerAd, bannerView);
        }
        // The mediation ad is re-attached as listener every time, including when the holder
        // already existed.
        UnityMediationBannerAd.f(unityMediationBannerAd).bannerView.setListener(unityMediationBannerAd);
        // Every load gets a new random UUID as its object id, so no two loads share an id.
        String uuid = UUID.randomUUID().toString();
        UnityMediationBannerAd.d(unityMediationBannerAd).getClass();
        UnityAdsLoadOptions unityAdsLoadOptions = new UnityAdsLoadOptions();
        unityAdsLoadOptions.setObjectId(uuid);
        unityAdsLoadOptions.set("watermark", adConfiguration.getWatermark());
        // Markup is set only when present; without it the load goes ahead without markup.
        if (adMarkup != null) {
            unityAdsLoadOptions.setAdMarkup(adMarkup);
        }
        UnityMediationBannerAd.f(unityMediationBannerAd).bannerView.load(unityAdsLoadOptions);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
        UnityMediationBannerAd unityMediationBannerAd = mediationAd;
        // The message embeds b's result and the SDK's own error text.
        StringBuilder sb = new StringBuilder("Unity Ads initialization failed for game ID '");
        sb.append(UnityMediationBannerAd.b(unityMediationBannerAd));
        sb.append("' with error message: ");
        sb.append(message);
        AdError adError = UnityAdsHelper.createAdError(unityAdsInitializationError, sb.toString());
        adError.toString();
        UnityMediationBannerAd.c(unityMediationBannerAd).onFailure(adError);
    }
}
