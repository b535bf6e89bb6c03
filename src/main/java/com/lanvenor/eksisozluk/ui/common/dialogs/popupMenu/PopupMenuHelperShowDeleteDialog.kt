/*
 * Confirmation action that runs the supplied callback each time it is invoked.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.popupMenu

internal class PopupMenuHelperShowDeleteDialog(
	private val onConfirm: () -> Unit,
) : () -> Unit {
	override fun invoke() = onConfirm()
}
