/*
 * Holds the older billing screen's state and sends its purchases to the server. postPurchaseInfo
 * follows the same path as in the new design: a loading step, a map of purchase and session
 * values, and a check for missing values. It then calls updateBilling or createBilling, and
 * ViewStateConsumer with kind 1 applies the answer. Each state change is delegated to a small step
 * class run on the main dispatcher. invalidateProducts clears both stored product details.
 */
package com.lanvenor.eksisozluk.ui.settings.billing;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.core.AppConstants;
import app.core.BaseSearchViewModel;
import app.core.BillingRepository;
import app.core.ConsumerWrapper;
import app.core.EventLiveData;
import app.core.MutableViewState;
import app.core.SessionManager;
import app.core.UnitValue;

import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.billing.BillingResponseMapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingOldVM extends BillingVMBase {

    /** The names the post-purchase steps write the states under. */
    public final MutableViewState<Object> _uiState = uiState;
    /**
     * Field initialisers run after the BillingVMBase constructor, so these fields hold whatever
     * uiState and pendingState reference at that moment.
     */
    public final MutableViewState<ViewState<Integer>> _pendingState = pendingState;

    /**
     * With isPending true the map goes to updateBilling, otherwise to createBilling, and a missing
     * product or value leaves the request unsent.
     */
    @Override
    public final void postPurchaseInfo(final Purchase purchase, boolean isPending) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The loading step runs in a coroutine, so it may run after the map has been built below.
        BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, (s, c) -> {
            new BillingOldVMPostPurchaseInfoLoading(this).invoke();
            return Unit.INSTANCE;
        });
        Collection<String> products = (Collection) purchase.getProducts();
        // A null or empty product list skips the request and ends in the
        // BillingOldVMPostPurchaseInfoError step.
        if (products != null && !products.isEmpty()) {
            HashMap map = new HashMap<>();
            map.put(AppConstants.KEY_PURCHASE_TIME, purchase.getPurchaseTime());
            map.put(AppConstants.KEY_PURCHASE_TOKEN, purchase.getPurchaseToken());
            map.put(AppConstants.KEY_DEVELOPER_PAYLOAD, purchase.getDeveloperPayload());
            map.put(AppConstants.KEY_AUTO_RENEWING, purchase.isAutoRenewing());
            String userIdKey = AppConstants.KEY_USER_ID;
            SessionManager sessionStore = this.sessionStore;
            map.put(userIdKey, sessionStore.getUserId());
            map.put(AppConstants.KEY_ORDER_ID, purchase.getOrderId());
            map.put(AppConstants.KEY_PACKAGE_NAME, purchase.getPackageName());
            String productIdKey = AppConstants.KEY_PRODUCT_ID;
            List productList = purchase.getProducts();
            boolean hasNullValue = false;
            // Only the first product id is sent; with products ["a", "b"] the server receives "a".
            map.put(productIdKey, productList.get(0));
            map.put(AppConstants.KEY_ACCESS_TOKEN, sessionStore.getAccessToken());
            Map checkedValues = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(map.size()));

            // flags any missing value in the purchase info
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() == null) {
                    hasNullValue = true;
                }
                checkedValues.put(UnitValue.INSTANCE, entry.getValue());
            }

            // An incomplete purchase is reported through the failure step and nothing is posted.
            if (hasNullValue) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> {
                    new BillingOldVMPostPurchaseInfoFailure(this).invoke();
                    return Unit.INSTANCE;
                });
                return;
            }

            BillingRepository repository = this.purchaseRepository;
            // The listeners in this package call with isPending true, so they use updateBilling.
            Flowable request = isPending ? repository.updateBilling(map) : repository.createBilling(map);
            Function1 consumer = entity -> this.responseMapper.mapFrom(entity);
            // responseMapper maps each answer of the server before ViewStateConsumer gets it. That
            // consumer needs kind 1 to cast back to BillingOldVM.
            this.subscribeFlow(request.map(new ConsumerWrapper(consumer, 14)), new ViewStateConsumer(this, 1));
            return;
        }

        // This is a different step from the null-value failure, so the screen can tell a purchase
        // without products apart from one with a missing value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), mainDispatcher, CoroutineStart.DEFAULT, (s, c) -> {
            new BillingOldVMPostPurchaseInfoError(this).invoke();
            return Unit.INSTANCE;
        });
    }

    /** Drops the products read so far; the screen shows that none could be read. */
    public final void invalidateProducts() {
        // Both details are cleared before the event is emitted, so observers of the event no
        // longer find stale products.
        monthlyDetails = null;
        yearlyDetails = null;
        uiState.setValue(BillingViewService.BillingViewEvent.OnProductUnFetched);
    }
}
