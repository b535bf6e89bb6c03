/*
 * Banner loader whose loadBanner starts loading the Vungle banner view with a null argument,
 * leaving the mediation configuration unused.
 */
package app.core;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.vungle.ads.VungleBannerView;

public final class VungleBannerRenderer extends VungleBannerLoader {
    @Override // app.core.VungleBannerLoader
    public final void loadBanner(VungleBannerView vungleBannerView, MediationBannerAdConfiguration mediationBannerAdConfiguration) {
        vungleBannerView.load((String) null);
    }

    /**
     * Passes the load callback and banner factory straight to VungleBannerLoader.
     */
    public VungleBannerRenderer(MediationAdLoadCallback mediationAdLoadCallback, VungleBannerFactory bannerFactory) {
        super(mediationAdLoadCallback, bannerFactory);
    }
}
