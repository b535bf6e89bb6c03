/*
 * Loads and shows a full-screen ad of one of two kinds chosen by adType: 0 for an interstitial,
 * any other value for a rewarded ad. performRequest starts the load with the config's ad unit id
 * and the holder's load callback. show then displays whatever loadedAd holds.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class FullscreenAdLoader extends AdRequestLoader implements ActivityListener {
    public final int adType;

    public FullscreenAdLoader(Context context, AdPlacement placement, AdTracker tracker, AdStateListener listener, int adType) {
        super(context, placement, tracker, listener, 1);
        this.adType = adType;
    }

    @Override // app.core.ActivityListener
    public final void show(Activity activity) {
        switch (this.adType) {
            case 0:
                // With no ad loaded, a failure built from config is reported to adManager, and
                // nothing is shown.
                Object obj = this.loadedAd;
                if (obj != null) {
                    ((InterstitialAd) obj).show(activity);
                    return;
                } else {
                    this.adManager.handleError(AdLoadFailure.fromConfig(this.config));
                    return;
                }
            default:
                Object obj2 = this.loadedAd;
                // The rewarded ad is shown with the holder's reward listener, so the holder must
                // be a RewardedAdHolder for this type.
                if (obj2 != null) {
                    ((RewardedAd) obj2).show(activity, ((RewardedAdHolder) ((BaseHolder) this.holder)).rewardListener);
                    return;
                } else {
                    this.adManager.handleError(AdLoadFailure.fromConfig(this.config));
                    return;
                }
        }
    }

    @Override // app.core.AdRequestLoader
    public final void performRequest(AdRequest adRequest) {
        switch (this.adType) {
            case 0:
                // The holder cast must match adType, or ClassCastException is thrown.
                InterstitialAd.load(this.context, this.config.adUnitId, adRequest, ((InterstitialAdHolder) ((BaseHolder) this.holder)).loadCallback);
                return;
            default:
                RewardedAd.load(this.context, this.config.adUnitId, adRequest, ((RewardedAdHolder) ((BaseHolder) this.holder)).loadCallback);
                return;
        }
    }
}
