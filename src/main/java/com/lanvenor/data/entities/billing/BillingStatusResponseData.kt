/*
 * Gson fills these nullable fields from a billing status JSON object, matching each capitalized
 * key named in @SerializedName; a key absent from the JSON leaves its field null.
 */
package com.lanvenor.data.entities.billing

import com.google.gson.annotations.SerializedName

data class BillingStatusResponseData(
    @field:SerializedName("AutoRenewing")
    var autoRenewing: Boolean? = null,
    @field:SerializedName("ExpireDate")
    var expireDate: String? = null,
    @field:SerializedName("Message")
    var message: String? = null,
    @field:SerializedName("Nick")
    var nick: String? = null,
    @field:SerializedName("Platform")
    var platform: String? = null,
    @field:SerializedName("ProductId")
    var productId: String? = null,
    @field:SerializedName("Status")
    var status: String? = null,
    @field:SerializedName("SubscriptionDate")
    var subscriptionDate: String? = null,
    @field:SerializedName("SubscriptionResult")
    var subscriptionResult: Int? = null,
    @field:SerializedName("SubscriptionType")
    var subscriptionType: String? = null
)
