/*
 * A nullable title, subTitle and list of SubscriptionInfoItemResponse articles, each defaulting to
 * empty.
 */
package com.lanvenor.eksisozluk.entities.subscriptionDetail

data class SubscriptionPageDetailResponse(
    var title: String? = "",
    var subTitle: String? = "",
    var articles: List<SubscriptionInfoItemResponse>? = emptyList()
)
