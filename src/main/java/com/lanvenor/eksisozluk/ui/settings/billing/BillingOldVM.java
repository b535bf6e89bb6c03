package com.lanvenor.eksisozluk.ui.settings.billing;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.core.AppConstants;
import app.core.BaseSearchViewModel;
import app.core.BillingOldVMConsumer;
import app.core.BillingRepository;
import app.core.ConsumerWrapper;
import app.core.CoroutineScope2;
import app.core.EventLiveData;
import app.core.HashUtils;
import app.core.MutableViewState;
import app.core.SessionManager;
import app.core.UnitValue;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanvenor.eksisozluk.entities.billing.BillingResponseMapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.Flowable;

public final class BillingOldVM extends BaseSearchViewModel {

    public SessionManager sessionStore;
    public BillingRepository purchaseRepository;
    public boolean isSubscriptionFlow;
    public MutableViewState uiState;
    public MutableViewState productState;
    public MutableViewState pendingState;
    public BillingResponseMapper responseMapper;
    public ProductDetails productDetails;
    public ProductDetails secondProductDetails;
    public EventLiveData purchaseLauncher;
    public MutableViewState purchaseState;
    public QueryPurchasesParams queryParams;

    /**
     * Sends one purchase to the backend. A true isPending calls updateBilling and a false one
     * calls createBilling. The first coroutine is launched before validation, so it runs on every
     * call.
     */
    public final void postPurchaseInfo(final Purchase purchase, boolean isPending) {
        CoroutineScope2 scope = HashUtils.viewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        kotlinx.coroutines.a.c(scope, mainDispatcher, new BillingOldVM$postPurchaseInfo$1(this, null), 2);
        Collection<String> products = (Collection) purchase.getProducts();
        // When the purchase lists no products, no request is made and the $2 coroutine runs.
        if (products != null && !products.isEmpty()) {
            HashMap map = new HashMap<>();
            map.put(AppConstants.KEY_PURCHASE_TIME, purchase.getPurchaseTime());
            map.put(AppConstants.KEY_PURCHASE_TOKEN, purchase.getPurchaseToken());
            map.put(AppConstants.KEY_DEVELOPER_PAYLOAD, purchase.getDeveloperPayload());
            map.put(AppConstants.KEY_AUTO_RENEWING, purchase.isAutoRenewing());
            String userIdKey = AppConstants.KEY_USER_ID;
            SessionManager sessionStore = this.sessionStore;
            // User id and access token are read from the session. A missing one makes the null
            // check below skip the request.
            map.put(userIdKey, sessionStore.getUserId());
            map.put(AppConstants.KEY_ORDER_ID, purchase.getOrderId());
            map.put(AppConstants.KEY_PACKAGE_NAME, purchase.getPackageName());
            String productIdKey = AppConstants.KEY_PRODUCT_ID;
            List productList = purchase.getProducts();
            boolean hasNullValue = false;
            // Only the first product id is sent, even for a purchase that lists several.
            map.put(productIdKey, productList.get(0));
            map.put(AppConstants.KEY_ACCESS_TOKEN, sessionStore.getAccessToken());
            Map checkedValues = new LinkedHashMap<>(kotlin.collections.a.D(map.size()));

            // flags any missing value in the purchase info
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() == null) {
                    hasNullValue = true;
                }
                checkedValues.put(UnitValue.INSTANCE, entry.getValue());
            }

            // Any null value skips the backend call and launches the $4 coroutine.
            if (hasNullValue) {
                kotlinx.coroutines.a.c(HashUtils.viewModelScope(this), Dispatchers.getMain(),
                        new BillingOldVM$postPurchaseInfo$4(this, null), 2);
                return;
            }

            BillingRepository repository = this.purchaseRepository;
            Flowable request = isPending ? repository.updateBilling(map) : repository.createBilling(map);
            BillingOldVMConsumer consumer = new BillingOldVMConsumer(this, 3);
            // The consumer sees each emitted item before ViewStateConsumer does. That consumer
            // needs kind 1 to cast back to BillingOldVM.
            this.subscribeFlow(request.doOnNext(new ConsumerWrapper(consumer, 14)), new ViewStateConsumer(this, 1));
            return;
        }

        kotlinx.coroutines.a.c(HashUtils.viewModelScope(this), mainDispatcher,
                new BillingOldVM$postPurchaseInfo$2(this, null), 2);
    }

}
