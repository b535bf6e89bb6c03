/*
 * Sets the pending-purchase state to the same fixed Turkish failure error that the error handler
 * uses.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMPostPurchaseInfoFailure(private val viewModel: BillingOldVM) {
    operator fun invoke() {
        viewModel._pendingState.value = ViewState.error("satın alma işlemi başarısız.")
    }
}
