package com.lanvenor.eksisozluk.ui.settings.billing;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.core.AppConstants;
import app.core.BaseSearchViewModel;
import app.core.BillingNewVMConsumer;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.Flowable;

public final class BillingNewVM extends BaseSearchViewModel {

    public SessionManager sessionStore;
    public BillingRepository purchaseRepository;
    public boolean isSubscriptionFlow;
    public boolean isProcessing;
    public MutableViewState uiState;
    public MutableViewState productState;
    public MutableViewState billingState;
    public BillingResponseMapper responseMapper;
    public ProductDetails productDetails;
    public ProductDetails secondProductDetails;
    public EventLiveData purchaseLauncher;
    public MutableViewState pendingState;
    public MutableViewState purchaseState;
    public QueryPurchasesParams queryParams;

    /**
     * Sends one purchase to the backend. With isPending true it calls updateBilling, otherwise
     * createBilling. The first coroutine is launched before any check, so it runs even when the
     * purchase is later rejected.
     */
    public final void postPurchaseInfo(final Purchase purchase, boolean isPending) {
        CoroutineScope2 scope = HashUtils.viewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        kotlinx.coroutines.a.c(scope, mainDispatcher, new BillingNewVM$postPurchaseInfo$1(this, null), 2);
        Collection<String> products = (Collection) purchase.getProducts();
        // A purchase with no products never reaches the backend; the $2 coroutine runs instead.
        if (products != null && !products.isEmpty()) {
            HashMap map = new HashMap<>();
            map.put(AppConstants.KEY_PURCHASE_TIME, purchase.getPurchaseTime());
            map.put(AppConstants.KEY_PURCHASE_TOKEN, purchase.getPurchaseToken());
            map.put(AppConstants.KEY_DEVELOPER_PAYLOAD, purchase.getDeveloperPayload());
            map.put(AppConstants.KEY_AUTO_RENEWING, purchase.isAutoRenewing());
            String userIdKey = AppConstants.KEY_USER_ID;
            SessionManager sessionStore = this.sessionStore;
            // User id and access token come from the session, not the purchase. If either is
            // missing, the null check below stops the request.
            map.put(userIdKey, sessionStore.getUserId());
            map.put(AppConstants.KEY_ORDER_ID, purchase.getOrderId());
            map.put(AppConstants.KEY_PACKAGE_NAME, purchase.getPackageName());
            // Only the first product id is sent, even when the purchase lists several.
            map.put(AppConstants.KEY_PRODUCT_ID, purchase.getProducts().get(0));
            map.put(AppConstants.KEY_ACCESS_TOKEN, sessionStore.getAccessToken());
            Map checkedValues = new LinkedHashMap<>(kotlin.collections.a.D(map.size()));
            Iterator iterator = map.entrySet().iterator();
            // Nine values are checked. Purchase time and auto-renewing are boxed primitives and
            // can never be null, so only the other seven can trip the flag.
            boolean hasNullValue = false;

            // flags any missing value in the purchase info
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() == null) {
                    hasNullValue = true;
                }
                checkedValues.put(UnitValue.INSTANCE, entry.getValue());
            }

            // A single null value is enough to skip the request and launch the $4 coroutine.
            if (hasNullValue) {
                kotlinx.coroutines.a.c(HashUtils.viewModelScope(this), Dispatchers.getMain(),
                        new BillingNewVM$postPurchaseInfo$4(this, null), 2);
                return;
            }

            BillingRepository repository = this.purchaseRepository;
            Flowable request = isPending ? repository.updateBilling(map) : repository.createBilling(map);
            BillingNewVMConsumer consumer = new BillingNewVMConsumer(this, 3);
            // The consumer runs on each emitted item before the result reaches ViewStateConsumer.
            // That consumer needs kind 0 to cast back to this class.
            this.subscribeFlow(request.doOnNext(new ConsumerWrapper(consumer, 11)), new ViewStateConsumer(this, 0));
            return;
        }

        kotlinx.coroutines.a.c(HashUtils.viewModelScope(this), mainDispatcher,
                new BillingNewVM$postPurchaseInfo$2(this, null), 2);
    }

}
