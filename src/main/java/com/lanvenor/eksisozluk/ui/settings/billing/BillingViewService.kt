package com.lanvenor.eksisozluk.ui.settings.billing

/** The events the older billing screen (BillingFragment) takes from BillingOldVM.uiState. */
object BillingViewService {
    enum class BillingViewEvent {
        BillingConnected,
        OnPurchasesSuccess,
        OnProductsFailed,
        OnProductUnFetched,
        OnPurchasesFailed,
    }
}
