/*
 * Holds one list item and, when invoked, passes it to the fragment adapter's updateItem.
 */
package com.lanvenor.eksisozluk.ui.mattersAllList

import shared.MatterListItem

internal class AdapterItemAction(
    private val fragment: MatterAllListFragment,
    private val item: MatterListItem
): () -> Unit {
    override fun invoke() {
        fragment.adapter.updateItem(item)
    }
}
