/*
 * One page of messages mapped by Gson; every field is nullable, so any key missing from the JSON
 * stays null.
 */
package com.lanvenor.data.entities.messages

import com.google.gson.annotations.SerializedName

data class MessageListResponseData(
    @SerializedName("Messages")
    var messages: List<MessageResponseData>?,
    @SerializedName("PageCount")
    var pageCount: Int?,
    @SerializedName("PageIndex")
    var pageIndex: Int?,
    @SerializedName("PageSize")
    var pageSize: Int?
)
