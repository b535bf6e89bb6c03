/*
 * Holds a nullable title and subtitle plus a nullable list of info items, which defaults to an
 * empty list rather than null.
 */
package com.lanvenor.domain.entities.subscriptionDetail

data class SubscriptionPageDetailResponseEntity(
    var title: String? = "",
    var subTitle: String? = "",
    var articles: List<SubscriptionInfoItemResponseEntity>? = emptyList()
)
