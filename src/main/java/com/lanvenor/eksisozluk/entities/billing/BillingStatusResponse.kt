/*
 * Carries subscription billing status fields, each nullable and defaulting to null, so any field
 * may be left unset.
 */
package com.lanvenor.eksisozluk.entities.billing

data class BillingStatusResponse(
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
