package com.lanvenor.data.entities.billing

import app.core.NamedAlias

/**
 * Every property defaults to null, so all fields may be omitted. A missing subscriptionResult
 * stays null rather than zero, and dates remain unparsed strings.
 */
data class BillingStatusResponseData(
    @field:NamedAlias("AutoRenewing")
    var autoRenewing: Boolean? = null,
    @field:NamedAlias("ExpireDate")
    var expireDate: String? = null,
    @field:NamedAlias("Message")
    var message: String? = null,
    @field:NamedAlias("Nick")
    var nick: String? = null,
    @field:NamedAlias("Platform")
    var platform: String? = null,
    @field:NamedAlias("ProductId")
    var productId: String? = null,
    @field:NamedAlias("Status")
    var status: String? = null,
    @field:NamedAlias("SubscriptionDate")
    var subscriptionDate: String? = null,
    @field:NamedAlias("SubscriptionResult")
    var subscriptionResult: Int? = null,
    @field:NamedAlias("SubscriptionType")
    var subscriptionType: String? = null
)
