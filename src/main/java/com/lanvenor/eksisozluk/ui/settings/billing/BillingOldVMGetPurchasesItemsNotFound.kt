/*
 * Sets the purchase-items UI state to an error holding the localized purchases-not-found text,
 * which is read through the application context.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.BaseApplication
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMGetPurchasesItemsNotFound(private val viewModel: BillingOldVM) {
    operator fun invoke() {
        viewModel._uiState.value = ViewState.error<Any>(BaseApplication.getAppContext().getString(R.string.purchasesNotFound))
    }
}
