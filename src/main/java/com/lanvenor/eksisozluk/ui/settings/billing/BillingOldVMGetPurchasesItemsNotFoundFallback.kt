/*
 * Sets the purchase-items UI state to the same purchases-not-found error as the not-found handler,
 * so either path shows one message.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.BaseApplication
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMGetPurchasesItemsNotFoundFallback(private val viewModel: BillingOldVM) {
    operator fun invoke() {
        viewModel._uiState.value = ViewState.error<Any>(BaseApplication.getAppContext().getString(R.string.purchasesNotFound))
    }
}
