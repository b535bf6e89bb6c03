/*
 * Carries a birth date read by Gson as day, month and year integers, together with its Value
 * string and IsLegal flag.
 */
package com.lanvenor.data.entities.settings

import com.google.gson.annotations.SerializedName

data class BirthDateData(
    @SerializedName("Day")
    var day: Int,
    @SerializedName("Month")
    var month: Int,
    @SerializedName("Year")
    var year: Int,
    @SerializedName("Value")
    var value: String,
    @SerializedName("IsLegal")
    var isLegal: Boolean,
)
