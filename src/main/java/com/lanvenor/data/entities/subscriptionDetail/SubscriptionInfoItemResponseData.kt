package com.lanvenor.data.entities.subscriptionDetail

import `__`.m00

/**
 * Nullable but defaulting to empty text; readers must handle both cases.
 */
data class SubscriptionInfoItemResponseData(
    @m00(value = "Title")
    var title: String? = "",

    @m00(value = "SubTitle")
    var subTitle: String? = "",

    @m00(value = "IconUrl")
    var iconUrl: String? = ""
)
