/*
 * Loads and shows one full-screen ad, using an interstitial when adFormat is 0 and a rewarded ad
 * for any other value. loadAd starts the SDK load for the placement's ad unit with the load
 * callback taken from callbacks. showAd shows whatever loadedAd holds, and reports
 * AdFailure.from(placement) through errorHandler when nothing is loaded.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class FullScreenAdLoader extends AdRequestLoader implements ActivityListener {
    public final int adFormat;

    /**
     * The base class always receives 0 as its last argument; i only selects the format here.
     */
    public FullScreenAdLoader(Context context, AdPlacement adPlacement, ConfigHolder2 configHolder2, AdEventListener adEventListener, int i) {
        super(context, adPlacement, configHolder2, adEventListener, 0);
        this.adFormat = i;
    }

    @Override
    public final void showAd(Activity activity) {
        switch (this.adFormat) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) this.loadedAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    return;
                } else {
                    this.errorHandler.handleError(AdFailure.from(this.placement));
                    return;
                }
            default:
                RewardedAd rewardedAd = (RewardedAd) this.loadedAd;
                if (rewardedAd != null) {
                    ((RewardedAd) rewardedAd).show(activity, ((RewardedCallbacks) this.callbacks).rewardListener);
                    return;
                } else {
                    this.errorHandler.handleError(AdFailure.from(this.placement));
                    return;
                }
        }
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        switch (this.adFormat) {
            case 0:
                // callbacks must be InterstitialCallbacks for format 0 and RewardedCallbacks
                // otherwise, or these casts throw ClassCastException.
                InterstitialAd.load(this.context, this.placement.adUnitId, adRequest, ((InterstitialCallbacks) this.callbacks).loadCallback);
                return;
            default:
                RewardedAd.load(this.context, this.placement.adUnitId, adRequest, ((RewardedCallbacks) this.callbacks).loadCallback);
                return;
        }
    }
}
