/*
 * Deletes an entry's comment, found through the entry's comment summary id, via the view model.
 * The result goes to a delete listener flagged as a comment. deleteComment runs before observing
 * starts, so an ignored failure there leaves the request already made.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.popupMenu

import com.lanvenor.eksisozluk.base.BaseEntryViewModel
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

internal class PopupMenuHelperOpenPopupMenuForEntryComment(
	private val helper: PopupMenuHost,
	private val viewModel: BaseEntryViewModel,
	private val entry: EntryResponse,
	private val onDeleted: () -> Unit,
) : () ->Unit {
	override fun invoke() {
		val listener = PopupMenuHelperDeleteLiveStateListener(
			entry,
			viewModel.deleteComment(entry.commentSummary.commentId),
			helper,
			onDeleted,
			true
		)

		// Failures while attaching the observer are ignored
		try {
			listener()
		} catch (e: Exception) {
		}
	}
}
