/*
 * Forwards full-screen ad events to a mediation interstitial listener, with the adapter as the
 * source: being shown becomes opened, and being dismissed becomes closed.
 */
package app.core;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialAdCallback extends FullScreenContentCallback
{
    /**
     * Passed as the source in each forwarded call.
     */
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialAdCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        this.listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        this.listener.onAdOpened(adapter);
    }
}
