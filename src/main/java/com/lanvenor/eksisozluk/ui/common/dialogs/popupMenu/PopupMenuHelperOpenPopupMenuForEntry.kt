/*
 * Deletes an entry by its id through the view model and passes the result to a delete listener
 * flagged as not a comment. deleteEntry is already called while the listener is built, so a
 * failure while observing does not prevent the request.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.popupMenu

import com.lanvenor.eksisozluk.base.BaseEntryViewModel
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

internal class PopupMenuHelperOpenPopupMenuForEntry(
	private val helper: PopupMenuHost,
	private val viewModel: BaseEntryViewModel,
	private val entry: EntryResponse,
	private val onDeleted: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		val listener = PopupMenuHelperDeleteLiveStateListener(
			entry,
			viewModel.deleteEntry(entry.id),
			helper,
			onDeleted,
			false
		)

		// Failures while attaching the observer are ignored
		try {
			listener()
		} catch (e: Exception) {
		}
	}
}
