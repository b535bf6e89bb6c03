/*
 * Sets uiState, the field setPurchaseDetails fills with products, to loading.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.setPurchasesLoading() {
    uiState.value = ViewState.loading<Any>()
}
