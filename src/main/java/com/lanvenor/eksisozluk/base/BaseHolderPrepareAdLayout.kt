/*
 * Runs as a no-argument callback that sets up two ad views inside a container. It hides the
 * container when either view is absent and asks the holder whether each view is ready. It notifies
 * the holder for each change, and attaches both views once something changed and the container has
 * no children yet.
 */
package com.lanvenor.eksisozluk.base

import android.view.View
import android.view.ViewGroup
import com.lanvenor.eksisozluk.helper.ext.viewExt.gone
import com.lanvenor.eksisozluk.ui.common.ads.AdManager
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class BaseHolderPrepareAdLayout(
    private val holder: BaseHolder,
    private val container: View,
    private val adView: AdManagerAdView?,
    private val secondAdView: AdManagerAdView?,
    private val adState: AdManager?
) : () -> Unit {

    override fun invoke() {
        // With no ad manager it returns before touching the container.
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

        val firstChanged = holder.isAdViewReady(adManager, primary, true)
        val secondChanged = holder.isAdViewReady(adManager, secondary, false)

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
            // A container that already has children keeps them, so a later call does not attach
            // again.
            if (group.childCount == 0) {
                holder.attachAdViews(container, primary, secondary, adManager)
            }
        }
    }
}
