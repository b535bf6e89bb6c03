/*
 * Converts a billing status entity into a BillingStatusResponse. The Object overload inherited
 * from FlowableMapper casts its argument and passes it to the typed overload. That overload reads
 * each field once into a local, puts defaults in place of null values, and passes the two
 * subscription fields through unchanged.
 */
package com.lanvenor.eksisozluk.entities.billing;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.billing.BillingStatusResponseEntity;

public final class BillingResponseMapper
extends FlowableMapper {
    @Override
    public Object mapFrom(Object obj) {
        return mapFrom((BillingStatusResponseEntity) obj);
    }

    public BillingStatusResponse mapFrom(BillingStatusResponseEntity billingStatusResponseEntity) {
        Boolean autoRenewing;
        String expireDate;
        String message;
        String nick;
        String platform;
        String productId;
        String status;
        String subscriptionDate;
        // A null autoRenewing becomes false and each null string becomes "". For example, an
        // entity whose status is null yields a response with status "", while subscriptionResult
        // and subscriptionType are copied with no null check and keep whatever the entity holds.
        BillingStatusResponse billingStatusResponse = new BillingStatusResponse(Boolean.valueOf(((autoRenewing = billingStatusResponseEntity.getAutoRenewing()) != null) ? autoRenewing.booleanValue() : false), ((expireDate = billingStatusResponseEntity.getExpireDate()) != null) ? expireDate : "", ((message = billingStatusResponseEntity.getMessage()) != null) ? message : "", ((nick = billingStatusResponseEntity.getNick()) != null) ? nick : "", ((platform = billingStatusResponseEntity.getPlatform()) != null) ? platform : "", ((productId = billingStatusResponseEntity.getProductId()) != null) ? productId : "", ((status = billingStatusResponseEntity.getStatus()) != null) ? status : "", ((subscriptionDate = billingStatusResponseEntity.getSubscriptionDate()) != null) ? subscriptionDate : "", billingStatusResponseEntity.getSubscriptionResult(), billingStatusResponseEntity.getSubscriptionType());
        return billingStatusResponse;
    }
}
