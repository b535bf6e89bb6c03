/*
 * Click handler on the profile fragment that shows a billing operation bottom sheet through the
 * fragment's child fragment manager, under the tag "verified click". Each click builds a new
 * dialog instance.
 */
package com.lanvenor.eksisozluk.ui.common.customview

import com.lanvenor.eksisozluk.ui.common.dialogs.billingOperationBottomSheet.BillingOperationBottomSheetDialog
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign

internal class BadgeStatusImageViewClick(
	private val fragment: ProfileFragmentNewDesign,
) : Function0<Unit> {
	override fun invoke() {
		val childFragmentManager = fragment.childFragmentManager
		BillingOperationBottomSheetDialog(null, false, 1).show(childFragmentManager, "verified click")
	}
}
