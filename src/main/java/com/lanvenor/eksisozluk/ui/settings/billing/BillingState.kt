package com.lanvenor.eksisozluk.ui.settings.billing

/** The events the subscription screen (BillingFragmentNewDesign) takes from BillingNewVM.uiState. */
sealed class BillingState {
    object BillingConnected : BillingState()
    object OnPurchasesSuccess : BillingState()
    object OnProductsFailed : BillingState()
    object OnProductUnFetched : BillingState()
    object OnPurchasesFailed : BillingState()

    /** Products asked for again (the retry button). */
    data class OnProductsSuccess(val isRetry: Boolean) : BillingState()
}
