/*
 * Callback contract for ad events: every event hook receives the placement id of the ad involved,
 * while failures receive the ad SDK's error object instead.
 */
package app.core;

import com.vungle.ads.VungleError;

public interface AdEventListener {
    void onAdClick(String placementId);

    void onAdEnd(String placementId);

    void onAdImpression(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdRewarded(String placementId);

    void onAdStart(String placementId);

    void onFailure(VungleError vungleError);
}
