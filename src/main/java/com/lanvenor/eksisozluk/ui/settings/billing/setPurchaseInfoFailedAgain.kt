/*
 * Sets purchaseState to the same Turkish error message that setPurchaseInfoFailed uses.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.setPurchaseInfoFailedAgain() {
    purchaseState.value = ViewState.error("satın alma işlemi başarısız.")
}
