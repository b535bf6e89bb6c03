/*
 * Holds the JSON Gson parses about whether a direct message may be sent, along with the latest
 * entry date and a server message.
 */
package com.lanvenor.data.entities.directMessage

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, which gives the class a no-argument constructor.
 */
data class UserCanMessageResponseData(
    @field:SerializedName("CanSend")
    var canSend: Boolean? = null,

    @field:SerializedName("LatestEntryDate")
    var latestEntryDate: String? = null,

    @field:SerializedName("LatestEntryTurkishDateDiff")
    var latestEntryTurkishDateDiff: String? = null,

    @field:SerializedName("Message")
    var message: String? = null
)
