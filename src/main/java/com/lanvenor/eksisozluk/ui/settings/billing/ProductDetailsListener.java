/*
 * Turns the store's product-details answer into a view model update, with kind 0 for BillingNewVM
 * and any other kind for BillingOldVM. Each branch has three outcomes, each run through onMain:
 * details are set when the answer is OK and lists products, a not-found step runs when the list is
 * empty, and a separate not-found step runs when the response code is not 0.
 */
package com.lanvenor.eksisozluk.ui.settings.billing;

import app.core.BaseSearchViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class ProductDetailsListener implements ProductDetailsResponseListener {

    public final int kind;
    public final BaseSearchViewModel viewModel;

    public ProductDetailsListener(BaseSearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List list) {
        BaseSearchViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                result.toString();
                int responseCode = result.getResponseCode();
                // Kind 0 requires a BillingNewVM, and any other view model throws
                // ClassCastException at this cast.
                final BillingNewVM bViewModel = (BillingNewVM) viewModel;
                if (responseCode == 0) {
                    // An OK answer with no products means the store knows neither subscription id.
                    if (list.isEmpty()) {
                        bViewModel.onMain(() -> ShowNotFoundErrorKt.showNotFoundError(bViewModel));
                    } else {
                        bViewModel.onMain(() -> SetPurchaseDetailsKt.setPurchaseDetails(bViewModel, list));
                    }
                } else {
                    // A code other than 0 takes its own handler, apart from the empty-list case.
                    bViewModel.onMain(() -> ShowNotFoundErrorAgainKt.showNotFoundErrorAgain(bViewModel));
                }
                return;
            }
            default: {
                result.toString();
                int responseCode = result.getResponseCode();
                // Any kind other than 0 requires a BillingOldVM.
                final BillingOldVM oldViewModel = (BillingOldVM) viewModel;
                if (responseCode == 0) {
                    if (list.isEmpty()) {
                        oldViewModel.onMain(() -> new BillingOldVMGetPurchasesItemsNotFound(oldViewModel).invoke());
                    } else {
                        oldViewModel.onMain(() -> new BillingOldVMGetPurchasesItemsSuccess(oldViewModel, list).invoke());
                    }
                } else {
                    // This fallback covers every code other than 0, for example a code of 3.
                    oldViewModel.onMain(() -> new BillingOldVMGetPurchasesItemsNotFoundFallback(oldViewModel).invoke());
                }
                return;
            }
        }
    }
}
