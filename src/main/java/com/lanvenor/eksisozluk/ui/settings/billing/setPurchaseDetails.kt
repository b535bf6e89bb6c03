/*
 * Sorts the fetched billing products into BillingNewVM's monthlyDetails and yearlyDetails fields
 * by matching product IDs. It then publishes the whole list to uiState as a success state.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import com.android.billingclient.api.ProductDetails
import app.core.AppConstants
import com.lanvenor.eksisozluk.entities.ViewState

internal fun BillingNewVM.setPurchaseDetails(productDetails: List<ProductDetails>) {
    productDetails.forEach {
        // IDs matching neither constant are skipped but still stay in the published list, and a
        // repeated ID overwrites the earlier match.
        when (it.productId) {
            AppConstants.SUBSCRIPTION_PRODUCT_ID -> {
                monthlyDetails = it
            }

            AppConstants.SECOND_SUBSCRIPTION_PRODUCT_ID -> {
                yearlyDetails = it
            }
        }
    }

    uiState.value = ViewState.success(productDetails)
}
