/*
 * Gson model of one titled, icon-bearing entry from a subscription page's Articles list.
 */
package com.lanvenor.data.entities.subscriptionDetail

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings, but an explicit JSON null still arrives as null.
 */
data class SubscriptionInfoItemResponseData(
    @SerializedName(value = "Title")
    var title: String? = "",

    @SerializedName(value = "SubTitle")
    var subTitle: String? = "",

    @SerializedName(value = "IconUrl")
    var iconUrl: String? = ""
)
