/*
 * Gson model of a status badge's display properties, read from capitalized JSON keys.
 */
package com.lanvenor.data.entities.statusBadge

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep empty strings and zero.
 */
data class StatusBadgePropertyResponseData(
    @SerializedName(value = "IconUrl")
    var iconUrl: String = "",

    @SerializedName(value = "ButtonText")
    var buttonText: String = "",

    @SerializedName(value = "Header")
    var header: String = "",

    @SerializedName(value = "Description")
    var description: String = "",
    
    @SerializedName("Type")
    var type: Int = 0
)
