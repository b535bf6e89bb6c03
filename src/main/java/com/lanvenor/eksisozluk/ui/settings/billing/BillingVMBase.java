package com.lanvenor.eksisozluk.ui.settings.billing;

import app.core.BaseSearchViewModel;
import app.core.BillingRepository;
import app.core.EventLiveData;
import app.core.MutableViewState;
import app.core.SessionManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.billing.BillingResponseMapper;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * What the two billing view models (BillingOldVM for BillingFragment, BillingNewVM for
 * BillingFragmentNewDesign) share: the session and the server's billing calls, the subscription
 * products read from the store, the states the screens observe and what the screens call. Each
 * sends a purchase to the server its own way (postPurchaseInfo).
 */
public abstract class BillingVMBase extends BaseSearchViewModel {

    public SessionManager sessionStore;
    public BillingRepository purchaseRepository;
    public boolean isSubscriptionFlow;
    /** The screen's events (BillingViewService.BillingViewEvent, BillingState). */
    public final MutableViewState<Object> uiState = new MutableViewState<>();
    /** The card chosen: true for the monthly subscription. */
    public final MutableViewState<Boolean> productState = new MutableViewState<>();
    /** The states of the purchase sent to the server. */
    public final MutableViewState<ViewState<Integer>> pendingState = new MutableViewState<>();
    public BillingResponseMapper responseMapper = new BillingResponseMapper();
    public ProductDetails monthlyDetails;
    public ProductDetails yearlyDetails;
    public final EventLiveData purchaseLauncher = new EventLiveData();
    /** True while a purchase is under way. */
    public final MutableViewState<Boolean> purchaseState = new MutableViewState<>();
    public QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
    public int reason;

    /** Sends one purchase to the server: isPending true as a transfer, false as a new purchase. */
    public abstract void postPurchaseInfo(Purchase purchase, boolean isPending);

    /** A purchase the store reports: a completed one is sent to the server, a pending one waits. */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            postPurchaseInfo(purchase, false);
        } else {
            pendingState.setValue(ViewState.Companion.loading(null));
        }
    }

    /** The purchases the store holds for this account: the first is sent as a transfer. */
    public final void setPurchaseResult(List<Purchase> purchases) {
        if (!purchases.isEmpty()) {
            postPurchaseInfo(purchases.get(0), true);
        }
    }

    /** The store's response code of a failed purchase query, shown with the error. */
    public final void setReason(int responseCode) {
        reason = responseCode;
    }

    /** Runs step on the main thread, in this view model's scope (the store's callbacks come on its own threads). */
    public final void onMain(Runnable step) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            step.run();
            return Unit.INSTANCE;
        });
    }

    public final void emitUiState(Object event) {
        uiState.setValue(event);
    }

    public final void setLoadingState() {
        purchaseState.setValue(true);
    }

    /** The card chosen: true for the monthly subscription, false for the yearly one. */
    public final void setSelectedCard(boolean isMonthly) {
        productState.setValue(isMonthly);
        purchaseLauncher.setValue(isMonthly);
    }
}
