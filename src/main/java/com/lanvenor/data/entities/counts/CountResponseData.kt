/*
 * Gson model of a count reply carrying an untyped message and a success flag.
 */
package com.lanvenor.data.entities.counts

import com.google.gson.annotations.SerializedName

/**
 * With no defaults here, any key missing from the JSON leaves its field null.
 */
data class CountResponseData(
    @SerializedName("Count") var count: Int?,
    @SerializedName("Message") var message: Any?,
    @SerializedName("Success") var success: Boolean?
)
