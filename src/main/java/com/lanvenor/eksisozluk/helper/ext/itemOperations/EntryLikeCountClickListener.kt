/*
 * Opens the user list screen for an entry's likes, passing the entry id and a list type in a
 * bundle.
 */
package com.lanvenor.eksisozluk.helper.ext.itemOperations

import androidx.core.os.bundleOf
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import common.UserListArgKeys

internal class EntryLikeCountClickListener(
    private val entry: EntryResponse,
    private val fragment: BaseFragment
) : () -> Unit {
    override fun invoke() {
        // A like count of zero returns without navigating; any other value, even a negative one,
        // opens the list.
        if (entry.likeCount == 0) {
            return
        }
        entry.id
        fragment.navigate(
            R.id.userListFragment, bundleOf(
                UserListArgKeys.ENTRY_ID to entry.id,
                UserListArgKeys.LIST_TYPE to 9

            )
        )
    }
}
