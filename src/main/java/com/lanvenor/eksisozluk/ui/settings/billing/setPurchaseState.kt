/*
 * Writes any caller-built ViewState straight into purchaseState, with no checks.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.setPurchaseState(state: ViewState<*>) {
    purchaseState.value = state
}
