/*
 * Handles the store's answer to a purchases query for the older BillingFragment, in the same way
 * as its new-design counterpart but ending in BillingOldVM. Kind 0 schedules the
 * already-subscribed dialog when the answer is OK and lists any purchase. Every other kind reposts
 * the first purchase or, when there is none, schedules getOldPurchasesAndReInit. Answers whose
 * code is not 0 are ignored.
 */
package com.lanvenor.eksisozluk.ui.settings.billing;

import app.core.BackgroundDispatcher;
import app.core.CoroutineDispatchers;
import app.core.MainDispatcherHolder;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.lanvenor.eksisozluk.R;

import java.util.List;
import java.util.Objects;

public final class BillingFragmentPurchasesListener implements PurchasesResponseListener {

    public final int kind;
    public final BillingFragment fragment;

    public BillingFragmentPurchasesListener(BillingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        BillingFragment fragment = this.fragment;
        // Any kind except 0 falls to default, so only 0 is special.
        switch (this.kind) {
            case 0:
                // The list is non-empty here, which is the only case in which the dialog is
                // scheduled.
                if (result.getResponseCode() == 0 && !list.isEmpty()) {
                    Objects.toString(list.get(0));

                    // If scheduling throws, the exception is swallowed and no dialog appears.
                    try {
                        LifecycleCoroutineScopeImpl lifecycleScope = androidx.lifecycle.a.c(fragment);
                        BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        kotlinx.coroutines.a.c(lifecycleScope, MainDispatcherHolder.mainDispatcher,
                                new BillingFragment$showSubscriptionAlreadyHaveDialog$1(fragment, null), 2);
                    } catch (Exception ignored) {
                    }
                }

                return;
            default:
                if (result.getResponseCode() == 0) {
                    // OK with an empty list means there are no old purchases to send, so the
                    // screen reinitialises.
                    if (list.isEmpty()) {
                        try {
                            LifecycleCoroutineScopeImpl lifecycleScope = androidx.lifecycle.a.c(fragment);
                            BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                            kotlinx.coroutines.a.c(lifecycleScope, MainDispatcherHolder.mainDispatcher,
                                    new BillingFragment$getOldPurchasesAndReInit$1$1$1(fragment, null), 2);
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Only the first purchase is posted, and with isPending true BillingOldVM
                        // routes it to updateBilling.
                        Purchase purchase = (Purchase) list.get(0);
                        if (purchase == null) {
                            fragment.showMainMessage(fragment.getString(R.string.purchasesNotFoundDesc), true);
                        } else {
                            ((BillingOldVM) fragment.viewModel).postPurchaseInfo(purchase, true);
                        }
                    }
                }

                return;
        }
    }
}
