package com.lanvenor.data.entities.subscriptionDetail

import `__`.m00

/**
 * articles may be null or empty; it defaults to an empty list.
 */
data class SubscriptionPageDetailResponseData(
    @m00(value = "Title")
    var title: String? = "",

    @m00(value = "SubTitle")
    var subTitle: String? = "",

    @m00(value = "Articles")
    var articles: List<SubscriptionInfoItemResponseData>? = listOf()
)
