/*
 * Sets the pending-purchase state to loading, with no payload.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMPostPurchaseInfoLoading(private val viewModel: BillingOldVM) {
    operator fun invoke() {
        viewModel._pendingState.value = ViewState.loading()
    }
}
