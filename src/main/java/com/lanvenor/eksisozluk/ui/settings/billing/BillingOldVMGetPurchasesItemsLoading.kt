/*
 * Sets the view model's purchase-items UI state to loading, with no payload attached.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMGetPurchasesItemsLoading(private val viewModel: BillingOldVM) {
    operator fun invoke() {
        viewModel._uiState.value = ViewState.loading<Any>()
    }
}
