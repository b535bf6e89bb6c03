/*
 * Run as a no-argument callback, it asks the fragment's ad manager for a top and a bottom ad and
 * stores both in the fragment's ad container, refreshes the list's recycler view, then posts a
 * scroll runnable to the root view with a delay.
 */
package com.lanvenor.eksisozluk.ui.mattersList

import kotlin.jvm.internal.Lambda
import shared.AdPlacement
import shared.MattersListBinding
import shared.ScrollRunnable
import shared.ViewUtils

// Creates the top and bottom ads, refreshes the list and schedules a delayed runnable on the root view.
internal class MattersListFragmentShowingAdListenerFragmentLifeCycle1(private val fragment: MattersListFragment) : Lambda<Unit>(0), Function0<Unit> {
    @Override
    override fun invoke() {
        val host = this.fragment
        var container = host.adContainer
        val adManager = host.adManager()
        var placement = AdPlacement.TOP
        // With no ad manager the top ad is set to null; the bottom ad is handled the same way.
        var bannerAdView = adManager?.createAd(placement)
        container.topAd = bannerAdView
        var container2 = host.adContainer
        val adManager2 = host.adManager()
        placement = AdPlacement.BOTTOM
        val bannerAdView2 = adManager2?.createAd(placement)
        container2.bottomAd = bannerAdView2
        var binding = host.binding()
        var mattersListBinding = binding as MattersListBinding
        val pullRefresh = mattersListBinding.listView
        val rv = pullRefresh.getRecyclerViewInView()
        // The refresh is skipped when the pull-refresh view holds no recycler view.
        if (rv != null) {
            ViewUtils.refresh(rv)
        }
        var binding2 = host.binding()
        var mattersListBinding2 = binding2 as MattersListBinding
        val rootView = mattersListBinding2.rootView
        var scrollRunnable = ScrollRunnable(4)
        rootView.postDelayed(scrollRunnable, 50L)
    }
}
