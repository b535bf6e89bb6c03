/*
 * Gson model of a subscription detail page: a heading, a subtitle and a list of entries.
 */
package com.lanvenor.data.entities.subscriptionDetail

import com.google.gson.annotations.SerializedName

/**
 * A JSON null for Articles overrides the empty-list default, so the list may still be null.
 */
data class SubscriptionPageDetailResponseData(
    @SerializedName(value = "Title")
    var title: String? = "",

    @SerializedName(value = "SubTitle")
    var subTitle: String? = "",

    @SerializedName(value = "Articles")
    var articles: List<SubscriptionInfoItemResponseData>? = listOf()
)
