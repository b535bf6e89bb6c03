/*
 * Holds a subscription status reply as mutable, nullable fields that all default to null, so any
 * field can be left unset.
 */
package com.lanvenor.domain.entities.billing

data class BillingStatusResponseEntity(
    var autoRenewing: Boolean? = null,
    var expireDate: String? = null,
    var message: String? = null,
    var nick: String? = null,
    var platform: String? = null,
    var productId: String? = null,
    var status: String? = null,
    var subscriptionDate: String? = null,
    var subscriptionResult: Int? = null,
    var subscriptionType: String? = null
)
