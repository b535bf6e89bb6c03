/*
 * When invoked, observes the host's editEntryContent with an edit-content observer for the given
 * entry, bound to the host fragment's view lifecycle owner.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.popupMenu

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import shared.EditEntryContentObserver

internal class PopupMenuHelperObserveEditEntryContent(
	private val helper: PopupMenuHost,
	private val entry: EntryResponse,
) : () -> Unit {
	override fun invoke() {
		with(helper.fragment) {
			helper.editEntryContent.observe(viewLifecycleOwner, EditEntryContentObserver(
				this,
				helper,
				this@PopupMenuHelperObserveEditEntryContent.entry,
			))
		}
	}
}
