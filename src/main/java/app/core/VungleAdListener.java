/*
 * Callback contract for one ad's lifecycle: load success or failure, start, impression, click,
 * leaving the app, playback failure and end, each given the ad and, for failures, the error.
 */
package app.core;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public interface VungleAdListener extends AdCallback {
	@Override
	void onAdClicked(BaseAd baseAd);
	@Override
	void onAdEnd(BaseAd baseAd);
	@Override
	void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);
	@Override
	void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);
	@Override
	void onAdImpression(BaseAd baseAd);
	@Override
	void onAdLeftApplication(BaseAd baseAd);
	@Override
	void onAdLoaded(BaseAd baseAd);
	@Override
	void onAdStart(BaseAd baseAd);
}
