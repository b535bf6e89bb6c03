/*
 * Keeps one NavHostFragment per bottom-navigation position, found again by its tag, and clears
 * that host's back stack to its start destination before running a navigation action.
 */
package com.lanvenor.eksisozluk.helper.ext

import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.lanvenor.eksisozluk.R
import app.core.MainNavigationIds

internal fun FragmentManager.findOrAddNavHost(tag: String , @NavigationRes graph : Int) : NavHostFragment {
    // Reuses the host already registered under the tag; a new one is committed with commitNow so
    // it is attached before it is returned.
    return findFragmentByTag(tag) as NavHostFragment? ?: NavHostFragment.create(graph).also {
        beginTransaction().apply {
            add(R.id.nav_host_container , it , tag)
            commitNow()
        }
    }
}

internal fun FragmentManager.removeBackStackAndNavigate(position : Int , direction: () -> Unit) {

    // Position 2, for example, uses the tag "bottomNavigation#2" and the third graph id in
    // MainNavigationIds.ids.
    val frg = findOrAddNavHost("bottomNavigation#$position" , MainNavigationIds.ids[position] as Int)

    frg.lifecycleScope.launchWhenCreated {
        with(frg.navController) {
            popBackStack(graph.startDestinationId, false)
            direction.invoke()
        }
    }
}
