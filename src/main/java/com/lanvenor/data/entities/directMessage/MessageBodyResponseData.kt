/*
 * Holds one direct message that Gson parses from JSON, with properties keyed to the server's
 * capitalized names.
 */
package com.lanvenor.data.entities.directMessage

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON "Date" key fills dateString rather than date, while username and status map under their
 * own property names.
 */
data class MessageBodyResponseData(
    @field:SerializedName("Content")
    var content: String?,
    @field:SerializedName("Date2222")
    var date: Date?,
    @field:SerializedName("Date")
    var dateString: String?,
    @field:SerializedName("Id")
    var id: Long?,
    @field:SerializedName("IsOutgoing")
    var isOutgoing: Boolean?,
    var username: String,
    var status: Int = 1
)
