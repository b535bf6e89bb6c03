/*
 * When invoked, attaches a delete observer to the given delete result, bound to the host
 * fragment's view lifecycle owner. The observer receives the fragment, the host, the entry, the
 * comment flag and the callback to run once the item is deleted.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.popupMenu

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import shared.ObservableValue
import shared.PopupMenuDeleteObserver

internal class PopupMenuHelperDeleteLiveStateListener(
	private val entry: EntryResponse,
	private val deleteResult: ObservableValue<*>,
	private val helper: PopupMenuHost,
	private val onDeleted: () -> Unit,
	private val isComment: Boolean,
) : () -> Unit {
	override fun invoke() {
		val fragment = helper.fragment

		deleteResult.observe(helper.fragment.viewLifecycleOwner, PopupMenuDeleteObserver(
			fragment,
			helper,
			entry,
			isComment,
			onDeleted,
		))
	}
}
