/*
 * Picks the monthly and yearly product details out of a fetched list by product ID, then publishes
 * the full list as a success state.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import app.core.AppConstants
import com.android.billingclient.api.ProductDetails
import com.lanvenor.eksisozluk.entities.ViewState

class BillingOldVMGetPurchasesItemsSuccess(private val viewModel: BillingOldVM, private val purchases: List<ProductDetails>) {
    operator fun invoke() {
        // If a product ID appears more than once, the last matching entry is the one kept.
        purchases.forEach { purchase ->
            when (purchase.productId) {
                AppConstants.SUBSCRIPTION_PRODUCT_ID -> viewModel.monthlyDetails = purchase
                AppConstants.SECOND_SUBSCRIPTION_PRODUCT_ID -> viewModel.yearlyDetails = purchase
                else -> {}
            }
        }
        // Published after the loop so observers find monthlyDetails and yearlyDetails already set;
        // products with other IDs still appear in the list.
        viewModel._uiState.value = ViewState.success(purchases)
    }
}
