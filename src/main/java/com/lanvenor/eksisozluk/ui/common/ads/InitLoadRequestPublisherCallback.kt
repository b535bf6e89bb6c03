/*
 * Loads an ad into the given AdManagerAdView when invoked, unless the helper's loadState reports a
 * load in progress. It builds the request through the helper, then attaches an AdLoadListener and
 * reports the helper's pendingAd to AdTracker.
 */
package com.lanvenor.eksisozluk.ui.common.ads

import com.google.android.gms.ads.admanager.AdManagerAdView
import shared.AdLoadListener
import shared.AdTracker

internal class InitLoadRequestPublisherCallback(
    private val helper: AdManager
): (AdManagerAdView) -> Unit {

    override fun invoke(publisherView: AdManagerAdView) {
        val adUnitId = publisherView.adUnitId
        if (!helper.loadState.isLoading) {
            try {
                publisherView.loadAd(
                    helper.buildRequest(publisherView).build()
                )
            } catch (e: Exception) {
                // A failed request build or load is only printed, so the listener and tracking
                // below still run.
                e.printStackTrace()
            }
            publisherView.adListener = AdLoadListener(adUnitId, helper, publisherView)
            AdTracker.track(helper.pendingAd)
        }
    }
}
