/*
 * Does the same as showNotFoundError: sets uiState to an error carrying the purchasesNotFound
 * string from the application context.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.BaseApplication
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.showNotFoundErrorAgain() {
    uiState.value = ViewState.error<Any>(BaseApplication.getAppContext().getString(R.string.purchasesNotFound))
}
