/*
 * Handles the store's answer to a purchases query for the new-design billing screen, using kind to
 * choose what to do with the first purchase returned. Kind 0 only checks whether a purchase exists
 * and, if one does, schedules the already-subscribed dialog. Any other kind reposts the first
 * purchase through BillingNewVM, or starts getOldPurchasesAndReInit when the list is empty. Both
 * scheduled steps use the fragment and the main dispatcher, and an answer whose code is not 0
 * changes nothing.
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

public final class BillingFragmentNewDesignPurchasesListener
        implements PurchasesResponseListener {

    public final int kind;
    public final BillingFragmentNewDesign design;

    public BillingFragmentNewDesignPurchasesListener(
            BillingFragmentNewDesign design,
            int kind
    ) {
        this.kind = kind;
        this.design = design;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingResult result = billingResult;
        List purchasesList = list;
        BillingFragmentNewDesign billingFragmentNewDesign = this.design;
        // Every kind other than 0 takes the reposting branch, so 1 and 5 behave alike.
        switch (this.kind) {
            case 0:
                // Code 0 is BillingResponseCode.OK in the billing library, and an empty list means
                // the user holds nothing, so no dialog is needed.
                if (result.getResponseCode() == 0 && !purchasesList.isEmpty()) {
                    Objects.toString(purchasesList.get(0));
                    // Any exception thrown while scheduling the dialog is caught, and the dialog
                    // is then skipped without a message.
                    try {
                        LifecycleCoroutineScopeImpl lifecycleScope = androidx.lifecycle.a.c(billingFragmentNewDesign);
                        BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        kotlinx.coroutines.a.c(lifecycleScope, MainDispatcherHolder.mainDispatcher,
                                new BillingFragmentNewDesign$showSubscriptionAlreadyHaveDialog$1(billingFragmentNewDesign, null), 2);
                    } catch (Exception unused) {
                    }
                }
                return;
            default:
                if (result.getResponseCode() == 0) {
                    // An OK answer with no purchases leaves nothing to repost, so the screen is
                    // initialised again instead.
                    if (purchasesList.isEmpty()) {
                        try {
                            LifecycleCoroutineScopeImpl lifecycleScope = androidx.lifecycle.a.c(billingFragmentNewDesign);
                            BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                            kotlinx.coroutines.a.c(lifecycleScope, MainDispatcherHolder.mainDispatcher,
                                    new BillingFragmentNewDesign$getOldPurchasesAndReInit$1$1$1(billingFragmentNewDesign, null), 2);
                        } catch (Exception unused2) {
                        }
                    } else {
                        // Only the first purchase is used; if two are returned, the second is
                        // ignored.
                        final Purchase purchase = (Purchase) purchasesList.get(0);
                        // A null first element shows the not-found text; otherwise isPending is
                        // true, so BillingNewVM sends the purchase through updateBilling rather
                        // than createBilling.
                        if (purchase == null) {
                            billingFragmentNewDesign.showMainMessage(billingFragmentNewDesign.getString(R.string.purchasesNotFoundDesc), true);
                        } else {
                            ((BillingNewVM) billingFragmentNewDesign.viewModel).postPurchaseInfo(purchase, true);
                        }
                    }
                }
                return;
        }
    }
}
