/*
 * Sets purchaseState to an error state with a fixed Turkish failure message.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.setPurchaseInfoFailed() {
    purchaseState.value = ViewState.error("satın alma işlemi başarısız.")
}
