/*
 * Runs as a no-argument callback for two custom ad views. It hides the container when either view
 * is absent and checks readiness through each view's ad unit id. It notifies the holder per
 * change, and attaches both views when something changed and the first child is not already a
 * custom ad view.
 */
package com.lanvenor.eksisozluk.base

import android.view.View
import android.view.ViewGroup
import com.lanvenor.eksisozluk.helper.ext.viewExt.gone
import com.lanvenor.eksisozluk.ui.common.ads.AdManager
import common.CustomAdView

internal class BaseHolderPrepareAdLayoutWithCustomAdView(
    private val holder: BaseHolder,
    private val container: View,
    private val adView: CustomAdView?,
    private val secondAdView: CustomAdView?,
    private val adState: AdManager?
) : () -> Unit {

    override fun invoke() {
        val adManager = adState ?: return

        val primary = adView
        if (primary == null) {
            container.gone()
            return
        }

        val secondary = secondAdView
        if (secondary == null) {
            container.gone()
            return
        }

        val firstChanged = holder.isCustomAdReady(adManager, primary.adUnitId, true)
        val secondChanged = holder.isCustomAdReady(adManager, secondary.adUnitId, false)

        if (firstChanged) {
            holder.notifyAdChanged()
        }

        if (secondChanged) {
            holder.notifyAdChanged()
        }

        if (firstChanged && secondChanged) {
            holder.notifyAdChanged()
        }

        if (firstChanged || secondChanged) {
            val group = container as ViewGroup
            // For an empty container getChildAt(0) returns null, which fails the is-check, so
            // attaching goes ahead; a leading custom ad view blocks it.
            if (group.getChildAt(0) !is CustomAdView) {
                holder.attachCustomAdViews(container, primary, secondary, adManager)
            }
        }
    }
}
