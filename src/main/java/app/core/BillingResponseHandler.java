/*
 * Proxy invocation handler that picks out one named callback and turns each entry of its list
 * argument into a JSONObject. It does this by calling the client's stored reflected method on the
 * entry. Mode 0 handles "onPurchaseHistoryResponse": it tags each purchase with the app's package
 * name, adds its productId to the client's id set and caches the JSON in ActionCallback's cache.
 * Any other mode handles "onSkuDetailsResponse" and stores each entry's JSON in
 * BillingClient.skuDetailsMap. Each client access is gated by SdkGuard: a disabled handler or
 * BillingClient skips the work, and a thrown error is reported to SdkGuard.handleFailure.
 * onComplete runs after a whole list has been walked.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class BillingResponseHandler implements InvocationHandler {

    /**
     * Runs after the list has been walked; it is skipped if iteration itself throws or if this
     * handler is disabled.
     */
    public final Runnable onComplete;
    public final BillingClient billingClient;
    /**
     * Chooses the callback: 0 handles purchase history, and every other value handles SKU details.
     */
    public final int type;

    public BillingResponseHandler(BillingClient billingClient, Runnable runnable, int i) {
        this.type = i;
        this.billingClient = billingClient;
        this.onComplete = runnable;
    }

    /**
     * Converts each reflected purchase object into JSON and records it by productId. An entry that
     * throws an Exception is dropped, and the loop moves on to the next entry.
     */
    public void handlePurchaseHistory(java.util.List list) {
        BillingResponseHandler handler = this;
        // A disabled handler returns at once, so onComplete does not run either.
        if (SdkGuard.disabled.contains(handler)) {
            return;
        }
        try {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object purchase = iterator.next();
                try {
                    Class purchaseClass = null;
                    // While BillingClient is disabled, purchaseClass stays null and is passed on
                    // to ReflectionHandler.invoke as is.
                    if (!SdkGuard.disabled.contains(BillingClient.class)) {
                        try {
                            purchaseClass = handler.billingClient.purchaseClass;
                        } catch (Throwable th) {
                            SdkGuard.handleFailure(BillingClient.class, th);
                        }
                    }

                    Method purchaseMethod = null;
                    if (!SdkGuard.disabled.contains(BillingClient.class)) {
                        try {
                            purchaseMethod = handler.billingClient.purchaseMethod;
                        } catch (Throwable th) {
                            SdkGuard.handleFailure(BillingClient.class, th);
                        }
                    }

                    // Only a String result counts as the purchase's JSON text; any other result
                    // becomes null, and the entry is ignored.
                    Object purchaseJSONString = ReflectionHandler.invoke(purchaseClass, purchaseMethod, purchase);
                    String purchaseJSONString2 = purchaseJSONString instanceof String ? (String) purchaseJSONString : null;
                    if (purchaseJSONString2 != null) {
                        JSONObject packageJSON = new JSONObject(purchaseJSONString2);

                        Context context = null;
                        if (!SdkGuard.disabled.contains(BillingClient.class)) {
                            try {
                                context = handler.billingClient.context;
                            } catch (Throwable th) {
                                SdkGuard.handleFailure(BillingClient.class, th);
                            }
                        }

                        // Tags the purchase with this app's own package name before it is cached.
                        packageJSON.put("packageName", context.getPackageName());

                        // A purchase without a productId is parsed but not recorded anywhere.
                        if (packageJSON.has("productId")) {
                            String productIdString = packageJSON.getString("productId");

                            Set productIds = null;
                            if (!SdkGuard.disabled.contains(BillingClient.class)) {
                                try {
                                    productIds = handler.billingClient.productIds;
                                } catch (Throwable th) {
                                    SdkGuard.handleFailure(BillingClient.class, th);
                                }
                            }

                            // Adding to a Set ignores repeats, so the same product bought twice is
                            // listed once.
                            productIds.add(productIdString);

                            ActionCallback callback = BillingClient.callback;
                            // The purchase JSON is cached under its productId string.
                            ActionCallback.getCache().put(productIdString, packageJSON);
                        }
                    }
                } catch (Exception e) {
                    // a failing purchase is skipped, the rest are still processed
                }
            }

            // Exceptions from single entries never prevent this call; a Throwable from iterating
            // the list jumps to handleFailure instead.
            handler.onComplete.run();
        } catch (Throwable th) {
            SdkGuard.handleFailure(handler, th);
        }
    }

    /**
     * Same walk as handlePurchaseHistory, but for SKU entries: each entry's JSON is stored under
     * its productId, with no package name added.
     */
    public void handleSkuDetails(java.util.List list) {
        BillingResponseHandler handler = this;
        if (SdkGuard.disabled.contains(handler)) {
            return;
        }
        try {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object sku = iterator.next();

                try {
                    Class skuClass = null;
                    if (!SdkGuard.disabled.contains(BillingClient.class)) {
                        try {
                            skuClass = handler.billingClient.skuClass;
                        } catch (Throwable th) {
                            SdkGuard.handleFailure(BillingClient.class, th);
                        }
                    }

                    Method skuMethod = null;
                    if (!SdkGuard.disabled.contains(BillingClient.class)) {
                        try {
                            skuMethod = handler.billingClient.skuMethod;
                        } catch (Throwable th) {
                            SdkGuard.handleFailure(BillingClient.class, th);
                        }
                    }

                    // The SKU object goes through the client's stored SKU class and method; a
                    // non-String result drops the entry.
                    Object skuJSONStringObj = ReflectionHandler.invoke(skuClass, skuMethod, sku);
                    String skuJSONString2 = skuJSONStringObj instanceof String ? (String) skuJSONStringObj : null;
                    if (skuJSONString2 != null) {
                        JSONObject skuJSONObject = new JSONObject(skuJSONString2);

                        if (skuJSONObject.has("productId")) {
                            String productId = skuJSONObject.getString("productId");

                            ActionCallback callback = BillingClient.callback;

                            Map skuDetailsMap = null;
                            if (!SdkGuard.disabled.contains(BillingClient.class)) {
                                try {
                                    skuDetailsMap = BillingClient.skuDetailsMap;
                                } catch (Throwable th) {
                                    SdkGuard.handleFailure(BillingClient.class, th);
                                }
                            }

                            // Map.put replaces any earlier value, so when two entries share a
                            // productId, the later one in the list is kept.
                            skuDetailsMap.put(productId, skuJSONObject);
                        }
                    }
                } catch (Exception e) {
                    // a failing entry is skipped, the rest are still processed
                }
            }

            // Runs once after every entry has been tried, including when some were skipped.
            handler.onComplete.run();
        } catch (Throwable th) {
            SdkGuard.handleFailure(handler, th);
        }
    }

    /**
     * Always returns null, so the proxied callback methods must return void. The response list is
     * read from the second argument. A call with another method name, null args or a non-List
     * second argument does nothing. A call with fewer than two arguments throws, and that error
     * goes to handleFailure.
     */
    @Override
    public final Object invoke(Object obj, Method method, Object[] args) {
        Object response = null;
        // Only type 0 takes the purchase-history branch; the default branch covers every other
        // value.
        switch (this.type) {
            case 0:
                if (SdkGuard.disabled.contains(this)) {
                    return null;
                }
                try {
                    if (AppUtils2.areEqual(method.getName(), "onPurchaseHistoryResponse")) {
                        if (args != null) {
                            response = args[1];
                        }
                        if (response != null && (response instanceof java.util.List)) {
                            handlePurchaseHistory((java.util.List) response);
                        }
                    }
                    return null;
                } catch (Throwable th) {
                    SdkGuard.handleFailure(this, th);
                    return null;
                }

            default:
                if (SdkGuard.disabled.contains(this)) {
                    return null;
                }
                try {
                    // Calls to any other method of the proxied interface fall through and return
                    // null.
                    if (AppUtils2.areEqual(method.getName(), "onSkuDetailsResponse")) {
                        if (args != null) {
                            response = args[1];
                        }
                        if (response != null && (response instanceof java.util.List)) {
                            handleSkuDetails((java.util.List) response);
                        }
                    }
                    return null;
                } catch (Throwable th) {
                    SdkGuard.handleFailure(this, th);
                    return null;
                }
        }
    }
}
