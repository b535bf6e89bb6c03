/*
 * Runs as a no-argument callback that first passes the fragment, message and flag to the premium
 * helper, then dismisses the fragment's premium dialog and sets its reference to null.
 */
package com.lanvenor.eksisozluk.ui.entryList.fragmentHelper

import __.EntryListPremiumHelper
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment

internal class PremiumBottomDialogAction(
    private val fragment: EntryListFragment,
    private val message: String,
    private val showPremium: Boolean
) : () -> Unit {
    override fun invoke() {
        EntryListPremiumHelper.onPremiumSelected(
            fragment,
            message,
            showPremium
        )
        // Exceptions from dismissing are swallowed, and the helper call above has already run by
        // then.
        try {
            fragment.premiumDialog?.dismiss()
            fragment.premiumDialog = null
        } catch (e: Exception) {
        }
    }
}
