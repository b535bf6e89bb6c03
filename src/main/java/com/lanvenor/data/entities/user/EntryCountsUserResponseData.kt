/*
 * Gson fills a user's entry counts; missing keys keep zero defaults, but explicit JSON nulls store
 * null.
 */
package com.lanvenor.data.entities.user

import com.google.gson.annotations.SerializedName

data class EntryCountsUserResponseData(
    @SerializedName("LastMonth")
    var lastMonth: Int? = 0,

    @SerializedName("LastWeek")
    var lastWeek: Int? = 0,

    @SerializedName("Today")
    var today: Int? = 0,

    @SerializedName("Total")
    var total: Int? = 0
)
