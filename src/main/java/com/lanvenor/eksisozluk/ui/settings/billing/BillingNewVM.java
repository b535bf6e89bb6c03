/*
 * Holds the new-design billing screen's state and sends purchases to the server. loadPage chains
 * two server requests, fetching the subscription page first and the user's subscription status
 * once the page is no longer loading. postPurchaseInfo marks the purchase as loading, builds a
 * key/value map from the store purchase and the session, and refuses with an error state when a
 * value is missing. Otherwise it posts the map through updateBilling or createBilling, and
 * ViewStateConsumer applies the mapped answer to pendingState on the main dispatcher.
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

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.entities.billing.BillingResponseMapper;
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionPageDetailEntityResponseMapper;
import com.lanvenor.data.repository.settings.SettingsRepository;
import com.lanvenor.domain.entities.subscriptionDetail.SubscriptionPageDetailResponseEntity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingNewVM extends BillingVMBase {

    public boolean isProcessing;
    public final MutableViewState<BillingResult> billingState = new MutableViewState<>();
    public boolean isLoading;
    public ProductDetails productDetail;
    public ProductDetails.SubscriptionOfferDetails offerDetail;
    /**
     * It must be assigned before loadPage runs, since loadPage calls it directly.
     */
    public SettingsRepository settingsRepository;
    /** The subscription page from the server (SubscriptionPageDetailResponse) and the user's subscription status (BillingStatusResponse). */
    public final MutableViewState<ViewState> pageState = new MutableViewState<>();
    /**
     * Holds the status answer that loadPage requests after the page has finished loading.
     */
    public final MutableViewState<ViewState> statusState = new MutableViewState<>();

    /**
     * Asks the server for the subscription page, then, once the page has come, for the user's subscription status
     * (on which the screen asks the store).
     */
    public final void loadPage() {
        SubscriptionPageDetailEntityResponseMapper pageMapper = new SubscriptionPageDetailEntityResponseMapper();
        // Each state of the page request goes through pageState, so the screen sees LOADING, then
        // SUCCESS or ERROR.
        subscribeFlow(settingsRepository.getSubscriptionPageDetail().map(page -> pageMapper.mapFrom((SubscriptionPageDetailResponseEntity) page)), state -> {
            pageState.setValue((ViewState) state);
            // Any state other than LOADING starts the status request, error included. For the
            // sequence LOADING, SUCCESS, the status is fetched exactly once.
            if (((ViewState) state).getStatus() != ViewStatus.LOADING) {
                Flowable<Object> status = purchaseRepository.fetchAllStatuses();
                subscribeFlow(status.map(entity -> responseMapper.mapFrom(entity)), answer -> {
                    statusState.setValue((ViewState) answer);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * isPending selects the repository call, with true giving updateBilling and false giving
     * createBilling; the state of the result ends up in pendingState.
     */
    @Override
    public final void postPurchaseInfo(final Purchase purchase, boolean isPending) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The loading state is applied in a coroutine, so it may land after the checks below have
        // already run.
        BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, (s, c) -> {
            pendingState.setValue(ViewState.Companion.loading(null));
            return Unit.INSTANCE;
        });
        Collection<String> products = (Collection) purchase.getProducts();
        // A purchase with a null or empty product list cannot supply a product id, so it falls
        // through to the error state at the end.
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
            // Only the first product id is sent; for products ["a", "b"] the map holds "a".
            map.put(AppConstants.KEY_PRODUCT_ID, purchase.getProducts().get(0));
            map.put(AppConstants.KEY_ACCESS_TOKEN, sessionStore.getAccessToken());
            Map checkedValues = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(map.size()));
            Iterator iterator = map.entrySet().iterator();
            boolean hasNullValue = false;

            // flags any missing value in the purchase info
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() == null) {
                    hasNullValue = true;
                }
                checkedValues.put(UnitValue.INSTANCE, entry.getValue());
            }

            // The failure is reported through pendingState and nothing is sent to the server.
            if (hasNullValue) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> {
                    pendingState.setValue(ViewState.Companion.error("sat\u0131n alma i\u015flemi ba\u015far\u0131s\u0131z."));
                    return Unit.INSTANCE;
                });
                return;
            }

            BillingRepository repository = this.purchaseRepository;
            // Both listeners in this package pass true, so they reach updateBilling.
            Flowable request = isPending ? repository.updateBilling(map) : repository.createBilling(map);
            Function1 consumer = entity -> this.responseMapper.mapFrom(entity);
            // responseMapper maps each answer of the server before the result reaches
            // ViewStateConsumer. That consumer needs kind 0 to cast back to this class.
            this.subscribeFlow(request.map(new ConsumerWrapper(consumer, 11)), new ViewStateConsumer(this, 0));
            return;
        }

        // Reached only when the purchase lists no product.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), mainDispatcher, CoroutineStart.DEFAULT, (s, c) -> {
            pendingState.setValue(ViewState.Companion.error("sat\u0131n alma i\u015flemi ba\u015far\u0131s\u0131z."));
            return Unit.INSTANCE;
        });
    }
}
