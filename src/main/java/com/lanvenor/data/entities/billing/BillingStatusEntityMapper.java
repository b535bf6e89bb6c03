/*
 * Turns billing status response data into a BillingStatusResponseEntity, replacing each null
 * string with an empty string and a null auto-renew flag with false. Two fields, the subscription
 * result and the subscription type, are forwarded exactly as the getters return them, with no
 * default.
 */
package com.lanvenor.data.entities.billing;

import com.lanvenor.domain.entities.billing.BillingStatusResponseEntity;

public final class BillingStatusEntityMapper {
    public final BillingStatusResponseEntity mapToEntity(
        BillingStatusResponseData billingStatusResponseData
    ) {
        // Checking for null before unboxing avoids a NullPointerException when the auto-renew flag
        // is absent; for example, null becomes false and TRUE stays true.
        var autoRenewing = false;
        if (billingStatusResponseData.getAutoRenewing() != null) {
            autoRenewing = billingStatusResponseData.getAutoRenewing();
        }
        var expireDate = "";
        if (billingStatusResponseData.getExpireDate() != null) {
            expireDate = billingStatusResponseData.getExpireDate();
        }
        var message = "";
        if (billingStatusResponseData.getMessage() != null) {
            message = billingStatusResponseData.getMessage();
        }
        var nick = "";
        if (billingStatusResponseData.getNick() != null) {
            nick = billingStatusResponseData.getNick();
        }
        var platform = "";
        if (billingStatusResponseData.getPlatform() != null) {
            platform = billingStatusResponseData.getPlatform();
        }
        var productId = "";
        if (billingStatusResponseData.getProductId() != null) {
            productId = billingStatusResponseData.getProductId();
        }
        var status = "";
        if (billingStatusResponseData.getStatus() != null) {
            status = billingStatusResponseData.getStatus();
        }
        var subscriptionDate = "";
        if (billingStatusResponseData.getSubscriptionDate() != null) {
            subscriptionDate = billingStatusResponseData.getSubscriptionDate();
        }
        // Values reach the constructor in the order they were read, with the flag boxed back into
        // a Boolean; the last two arguments skip the null-to-default step the others went through.
        return new BillingStatusResponseEntity(
            Boolean.valueOf(autoRenewing),
            expireDate,
            message,
            nick,
            platform,
            productId,
            status,
            subscriptionDate,
            billingStatusResponseData.getSubscriptionResult(),
            billingStatusResponseData.getSubscriptionType()
        );
    }
}
