/*
 * Publishes a caller-built ViewState<Int> to the pending-purchase state unchanged, so the caller
 * decides which status it carries.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMPostPurchaseInfoState(private val viewModel: BillingOldVM, private val state: ViewState<Int>) {
    operator fun invoke() {
        viewModel._pendingState.value = state
    }
}
