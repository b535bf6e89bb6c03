/*
 * Sets uiState to an error state whose message is the purchasesNotFound string resource, read
 * through the application context from BaseApplication.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.lanvenor.eksisozluk.BaseApplication
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.showNotFoundError() {
    uiState.value = ViewState.error<Any>(BaseApplication.getAppContext().getString(R.string.purchasesNotFound))
}
