/*
 * Wraps one integer read from QueryData; since its only parameter has a default, Gson can build it
 * with no arguments, so an absent key leaves 0.
 */
package com.lanvenor.data.entities.matters

import com.google.gson.annotations.SerializedName

data class MatterQueryResultResponseData(
    @SerializedName("QueryData")
    var queryData: Int? = 0
)
