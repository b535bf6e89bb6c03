/*
 * Holds the JSON reply Gson parses after a direct message is sent; the "SentId" key fills
 * sendMessageId.
 */
package com.lanvenor.data.entities.directMessage

import com.google.gson.annotations.SerializedName

data class SendingMessageResponseData(
    @field:SerializedName("Id")
    var id: Long?,
    @field:SerializedName("SentId")
    var sendMessageId: Long?,
    @field:SerializedName("Message")
    var message: String?
)
