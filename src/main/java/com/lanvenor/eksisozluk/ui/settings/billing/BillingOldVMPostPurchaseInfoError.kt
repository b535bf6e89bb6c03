/*
 * Sets the pending-purchase state to an error with a fixed Turkish failure message.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMPostPurchaseInfoError(private val viewModel: BillingOldVM) {
    operator fun invoke() {
        viewModel._pendingState.value = ViewState.error("satın alma işlemi başarısız.")
    }
}
