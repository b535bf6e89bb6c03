package app.core;

import com.lanvenor.data.repository.billing.BillingOperationRepositoryImp;

import io.reactivex.Flowable;

import java.util.HashMap;

public final class BillingRepository {

    public BillingOperationRepositoryImp module;

    /**
     * Each call is the billing repository's: the server's answer checked, then mapped to the
     * billing status. module must be set first.
     */
    public final Flowable fetchStatus(String url) {
        return module.billingSubscriptionAnonymous(url);
    }

    public final Flowable fetchAllStatuses() {
        return module.billingSubscriptionLoggedUser();
    }

    public final Flowable createBilling(HashMap body) {
        return module.buyPurchaseItemTrigger(body);
    }

    public final Flowable updateBilling(HashMap body) {
        return module.transferBillingSubscription(body);
    }
}
