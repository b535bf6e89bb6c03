/*
 * Holds an interstitial ad handler and its FullScreenAdLoader, plus load and show callbacks. Each
 * callback is built with this adapter and a distinct int, 0 for load and 1 for show.
 */
package app.core;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdAdapter extends BaseHolder {
   public final ScarAdLoadCallback loadListener = new ScarAdLoadCallback(this, 0);
   public final ScarAdShowCallback showListener = new ScarAdShowCallback(this, 1);
   public final ScarInterstitialAdHandler handler;
   public final FullScreenAdLoader adUnit;

   public ScarInterstitialAdAdapter(ScarInterstitialAdHandler handler, FullScreenAdLoader adUnit) {
      this.handler = handler;
      this.adUnit = adUnit;
   }
}
