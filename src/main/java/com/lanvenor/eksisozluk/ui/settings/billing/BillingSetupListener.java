/*
 * Reacts to the billing client's connection result for one of two screens, chosen by kind: 0 for
 * BillingFragment with BillingOldVM, any other value for BillingFragmentNewDesign with
 * BillingNewVM. When the connection succeeds, it marks the view model as loading and asks the
 * store for the details of two subscription products. The answer goes to a ProductDetailsListener
 * whose kind is reversed: 1 for the old screen and 0 for the new one. When the connection fails,
 * it shows the not-found text, and then waits for a new connection or leaves the screen.
 */
package com.lanvenor.eksisozluk.ui.settings.billing;

import kotlin.collections.CollectionsKt;
import app.core.AppConstants;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {

    public final int kind;
    public final BaseFragment fragment;

    public BillingSetupListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        int kind = this.kind;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        BaseFragment base = this.fragment;
        switch (this.kind) {
            case 0: {
                int responseCode = result.getResponseCode();
                // With kind 0 the fragment must be a BillingFragment, because any other type
                // throws ClassCastException here.
                BillingFragment fragment = (BillingFragment) base;
                if (responseCode == 0) {
                    result.toString();
                    BillingOldVM viewModel = (BillingOldVM) fragment.viewModel;
                    BillingClient client = fragment.billingClient;
                    // The loading step is queued before the query, so the screen shows progress
                    // while the store replies.
                    viewModel.onMain(() -> new BillingOldVMGetPurchasesItemsLoading(viewModel).invoke());
                    // Both products are requested as "subs", the string value of
                    // BillingClient.ProductType.SUBS.
                    List products = CollectionsKt.listOf(new QueryProductDetailsParams.Product[]{
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(AppConstants.SUBSCRIPTION_PRODUCT_ID).setProductType("subs").build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(AppConstants.SECOND_SUBSCRIPTION_PRODUCT_ID).setProductType("subs").build()});
                    // Kind 1 selects the BillingOldVM branch of ProductDetailsListener.
                    client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products)
                            .build(), new ProductDetailsListener(viewModel, 1));
                } else {
                    // Showing the message may throw; the exception is dropped so that
                    // waitForConnection still runs.
                    try {
                        fragment.showMainMessage(fragment.getString(R.string.purchasesNotFound), true);
                    } catch (Exception ignored) {
                    }

                    fragment.waitForConnection();
                }
                return;
            }
            default: {
                int responseCode = result.getResponseCode();
                // Every kind other than 0 requires a BillingFragmentNewDesign.
                BillingFragmentNewDesign design = (BillingFragmentNewDesign) base;
                if (responseCode == 0) {
                    result.toString();
                    BillingNewVM viewModel = (BillingNewVM) design.viewModel;
                    BillingClient client = design.billingClient;
                    viewModel.onMain(() -> SetPurchasesLoadingKt.setPurchasesLoading(viewModel));
                    List products = CollectionsKt.listOf(new QueryProductDetailsParams.Product[]{
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(AppConstants.SUBSCRIPTION_PRODUCT_ID).setProductType("subs").build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(AppConstants.SECOND_SUBSCRIPTION_PRODUCT_ID).setProductType("subs").build()});
                    // Kind 0 selects the BillingNewVM branch of ProductDetailsListener.
                    client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products)
                            .build(), new ProductDetailsListener(viewModel, 0));
                } else {
                    try {
                        design.showMainMessage(design.getString(R.string.purchasesNotFound), true);
                    } catch (Exception ignored) {
                    }

                    // In the subscription flow, control returns through the static
                    // subscriptionCallback, which is skipped when null; otherwise the screen is
                    // popped.
                    if (((BillingNewVM) design.viewModel).isSubscriptionFlow) {
                        kotlin.jvm.functions.Function0 callback = BillingFragmentNewDesign.subscriptionCallback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    } else {
                        design.popBackStack();
                    }
                }
                return;
            }
        }
    }
}
