/*
 * Forwards the ads SDK's initialization result to a mediation InitializationCompleteCallback.
 * Success passes straight through. Failure becomes an AdError whose text is sent as the failure
 * message.
 */
package app.core;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitAdapter implements IUnityAdsInitializationListener {
    public final InitializationCompleteCallback completionCallback;

    public UnityInitAdapter(InitializationCompleteCallback initializationCompleteCallback) {
        this.completionCallback = initializationCompleteCallback;
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationComplete() {
        this.completionCallback.onInitializationSucceeded();
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        // For error E and detail text T, the message reads "Unity Ads initialization failed: [E]
        // T".
        AdError adErrorB = AdErrors.createAdError(unityAdsInitializationError, "Unity Ads initialization failed: [" + unityAdsInitializationError + "] " + str);
        adErrorB.toString();
        // The callback receives the AdError's string form, not the object.
        this.completionCallback.onInitializationFailed(adErrorB.toString());
    }
}
