/*
 * Sets purchaseState to loading, leaving the product-list uiState untouched.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.setPurchaseInfoLoading() {
    purchaseState.value = ViewState.loading()
}
