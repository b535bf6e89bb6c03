/*
 * Initialization listener for the ads SDK, tied to one adapter and one game id. Successful
 * initialization does nothing. A failure builds an AdError whose message names the game id and the
 * SDK's error text.
 */
package app.core;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.AdError;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final UnityAdapter adapter;

    public final String gameId;

    public UnityInitListener(UnityAdapter adapter, String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }

    @Override
    public final void onInitializationComplete() {
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError initError, String errorMessage) {
        // For example, game id "42" and message "timeout" yield: Unity Ads initialization failed
        // for game ID '42' with error message: timeout.
        StringBuilder message = new StringBuilder("Unity Ads initialization failed for game ID '");
        message.append(this.gameId);
        message.append("' with error message: ");
        message.append(errorMessage);
        AdError error = AdErrors.create(initError, message.toString());
        error.toString();
        UnityAdapter adapter = this.adapter;
        // onAdFailedToLoad is called on the object returned by UnityAdapter.b only when that
        // object is non-null; otherwise the error is dropped.
        if (UnityAdapter.b(adapter) != null) {
            UnityAdapter.b(adapter).onAdFailedToLoad(adapter, error);
        }

    }
}
