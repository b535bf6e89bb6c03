/*
 * Gson maps a named karma value from the Name and Value keys.
 */
package com.lanvenor.data.entities.user

import com.google.gson.annotations.SerializedName

data class KarmaResponseData(

    @SerializedName("Name")
    var name: String? = "",

    @SerializedName("Value")
    var value: Int? = 0
)
