/*
 * Turns Unity Ads show callbacks into ad events reported through UnityAdapter.a(adapter), with
 * each callback mapped to one or two events.
 */
package app.core;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.UnityAdsAdapterUtils$AdEvent;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final UnityAdapter adapter;

    public UnityShowListener(UnityAdapter unityAdapter) {
        this.adapter = unityAdapter;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String placementId) {
        // A click is reported as CLICKED followed by LEFT_APPLICATION.
        UnityAdapter.a(this.adapter).a(UnityAdsAdapterUtils$AdEvent.CLICKED);
        UnityAdapter.a(this.adapter).a(UnityAdsAdapterUtils$AdEvent.LEFT_APPLICATION);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        // Every completion state produces only CLOSED, because completionState is never examined.
        UnityAdapter.a(this.adapter).a(UnityAdsAdapterUtils$AdEvent.CLOSED);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError, String message) {
        AdErrors.createAdError(showError, message).toString();
        // A failed show still emits OPENED and then CLOSED, so the event stream gets a matching
        // open and close pair.
        UnityAdapter.a(this.adapter).a(UnityAdsAdapterUtils$AdEvent.OPENED);
        UnityAdapter.a(this.adapter).a(UnityAdsAdapterUtils$AdEvent.CLOSED);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String placementId) {
        UnityAdapter.a(this.adapter).a(UnityAdsAdapterUtils$AdEvent.OPENED);
    }
}
