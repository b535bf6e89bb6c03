/*
 * Provides an app-open ad loader that does no work: getBiddingToken returns null and loadAd loads
 * nothing.
 */
package app.core;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public final class AppOpenAdLoaderStub extends BaseAppOpenAdLoader {
    @Override
    public final String getBiddingToken(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        return null;
    }

    /**
     * Empty, so this class itself never loads an ad or reports a result to the callback.
     */
    @Override
    public final void loadAd(AdLoadParams adLoadParams, MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
    }

    public AppOpenAdLoaderStub(MediationAdLoadCallback mediationAdLoadCallback, AdapterFactory adapterFactory) {
        super(mediationAdLoadCallback, adapterFactory);
    }
}
