/*
 * Holds a rewarded-ad handler and an ad loader, together with three callbacks created for this
 * wrapper: one for loading, one for showing and one for impressions.
 */
package app.core;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdWrapper extends BaseHolder {

    public final ScarRewardedAdHandler handler;
    public final FullScreenAdLoader listener;
    /**
     * Each callback is built with a reference back to this wrapper.
     */
    public final AdLoadCallback loadListener = new AdLoadCallback(this, 0);
    public final AdShowCallback showListener = new AdShowCallback(this, 22);
    public final AdEventCallback impressionListener = new AdEventCallback(this, 3);

    public ScarRewardedAdWrapper(ScarRewardedAdHandler scarRewardedAdHandler, FullScreenAdLoader fullScreenAdLoader) {
        this.handler = scarRewardedAdHandler;
        this.listener = fullScreenAdLoader;
    }
}
