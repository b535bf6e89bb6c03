/*
 * All four calls have the same shape. The ApiService answer passes a check step given this
 * repository, its result is cast to BillingStatusResponseData, and a map step given this
 * repository turns it. A check result of any other type fails the cast, and RxJava delivers that
 * as the stream's error instead of an item.
 */
package com.lanvenor.data.repository.billing

import app.core.ApiService
import com.lanvenor.data.entities.billing.BillingStatusEntityMapper
import com.lanvenor.data.entities.billing.BillingStatusResponseData
import io.reactivex.Flowable
import java.util.HashMap

/**
 * The subscription status (signed-in user or anonymous device), a Play Store purchase and its
 * transfer, as the server records them. Each answer is checked and mapped.
 */
class BillingOperationRepositoryImp(val apiService: ApiService) {
    val mapper = BillingStatusEntityMapper()

    fun billingSubscriptionLoggedUser(): Flowable<Any> =
        apiService.getBillingStatus().map(BillingSubscriptionLoggedUserCheck(this))
            .map { BillingSubscriptionLoggedUserMap(this).invoke(it as BillingStatusResponseData) }

    /**
     * clientSecret goes to the endpoint unchanged and identifies the anonymous device that has no
     * signed-in user.
     */
    fun billingSubscriptionAnonymous(clientSecret: String): Flowable<Any> =
        apiService.getAnonymousBillingStatus(clientSecret).map(BillingSubscriptionAnonymousCheck(this))
            .map { BillingSubscriptionAnonymousMap(this).invoke(it as BillingStatusResponseData) }

    /**
     * The map is the request body the caller builds, sent unchanged, as in the transfer call
     * below.
     */
    fun buyPurchaseItemTrigger(map: HashMap<String, Any>): Flowable<Any> =
        apiService.purchaseOnPlayStore(map).map(BuyPurchaseItemTriggerCheck(this))
            .map { BuyPurchaseItemTriggerMap(this).invoke(it as BillingStatusResponseData) }

    fun transferBillingSubscription(map: HashMap<String, Any>): Flowable<Any> =
        apiService.transferPlayStoreSubscription(map).map(TransferBillingSubscriptionCheck(this))
            .map { TransferBillingSubscriptionMap(this).invoke(it as BillingStatusResponseData) }
}
