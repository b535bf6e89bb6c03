package com.lanvenor.eksisozluk.ui.settings.billing;

import app.core.BackgroundDispatcher;
import app.core.BaseSearchViewModel;
import app.core.CoroutineDispatchers;
import app.core.CoroutineScope2;
import app.core.HashUtils;
import app.core.MainDispatcherHolder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/**
 * Product-details callback. Kind 0 casts the view model to BillingNewVM and any other kind to
 * BillingOldVM, so the pair must match or the cast throws.
 */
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
                // Every response launches exactly one of three coroutines: OK with no products, OK
                // with products, or a failure.
                int responseCode = result.getResponseCode();
                final BillingNewVM bViewModel = (BillingNewVM) viewModel;
                if (responseCode == 0) {
                    // An empty list under an OK code gets its own coroutine, separate from the
                    // failure path.
                    if (list.isEmpty()) {
                        CoroutineScope2 scope = HashUtils.viewModelScope(bViewModel);
                        BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        kotlinx.coroutines.a.c(scope, MainDispatcherHolder.mainDispatcher,
                                new BillingNewVM$getPurchasesItems$2$1(bViewModel, null), 2);
                    } else {
                        CoroutineScope2 scope = HashUtils.viewModelScope(bViewModel);
                        BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        // The product list is passed on as received; no product is picked out
                        // here.
                        kotlinx.coroutines.a.c(scope, MainDispatcherHolder.mainDispatcher,
                                new BillingNewVM$getPurchasesItems$2$2(bViewModel, list, null), 2);
                    }
                } else {
                    CoroutineScope2 scope = HashUtils.viewModelScope(bViewModel);
                    BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    kotlinx.coroutines.a.c(scope, MainDispatcherHolder.mainDispatcher,
                            new BillingNewVM$getPurchasesItems$2$3(bViewModel, null), 2);
                }
                return;
            }
            default: {
                result.toString();
                // Same three-way split as kind 0, but it targets the BillingOldVM coroutines.
                int responseCode = result.getResponseCode();
                final BillingOldVM oldViewModel = (BillingOldVM) viewModel;
                if (responseCode == 0) {
                    if (list.isEmpty()) {
                        CoroutineScope2 scope = HashUtils.viewModelScope(oldViewModel);
                        BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        kotlinx.coroutines.a.c(scope, MainDispatcherHolder.mainDispatcher,
                                new BillingOldVM$getPurchasesItems$2$1(oldViewModel, null), 2);
                    } else {
                        CoroutineScope2 scope = HashUtils.viewModelScope(oldViewModel);
                        BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        kotlinx.coroutines.a.c(scope, MainDispatcherHolder.mainDispatcher,
                                new BillingOldVM$getPurchasesItems$2$2(oldViewModel, list, null), 2);
                    }
                } else {
                    CoroutineScope2 scope = HashUtils.viewModelScope(oldViewModel);
                    BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    kotlinx.coroutines.a.c(scope, MainDispatcherHolder.mainDispatcher,
                            new BillingOldVM$getPurchasesItems$2$3(oldViewModel, null), 2);
                }
                return;
            }
        }
    }
}
