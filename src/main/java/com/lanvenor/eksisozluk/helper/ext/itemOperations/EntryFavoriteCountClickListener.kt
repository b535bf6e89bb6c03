/*
 * Opens the user list screen for an entry when its favorite count is tapped, and skips navigation
 * only when the count is exactly zero.
 */
package com.lanvenor.eksisozluk.helper.ext.itemOperations

import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment

internal class EntryFavoriteCountClickListener(private val entry: EntryResponse, private val fragment: BaseFragment) :
    () -> Unit {
    override fun invoke() {
        // an unknown (null) count still opens the list
        if (entry.favoriteCount != 0) {
            // The arguments for the list screen come from UserListFragment.create, built from the
            // entry id.
            fragment.navigate(
                R.id.userListFragment,
                UserListFragment.create(entry.id)
            )
        }
    }
}
