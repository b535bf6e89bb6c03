/*
 * Three nullable strings, each defaulting to empty rather than null.
 */
package com.lanvenor.eksisozluk.entities.subscriptionDetail

data class SubscriptionInfoItemResponse(
    var title: String? = "",
    var subTitle: String? = "",
    var iconUrl: String? = ""
)
