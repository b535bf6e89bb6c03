/*
 * Maps one direct message from JSON with capitalised keys; dateString is marked @Transient so Gson
 * skips it, while threadId, having no annotation, is matched by its own field name.
 */
package com.lanvenor.eksisozluk.entities.directMessage

import com.google.gson.annotations.SerializedName

data class DirectMessageSocketResponse(
    @SerializedName("Id")
    var id: Long?,

    @SerializedName("Message")
    var message: String?,

    @SerializedName("Receiver")
    var receiver: String?,

    @SerializedName("Sender")
    var sender: String?,

    @SerializedName("Category")
    var category: String? = "",

    @SerializedName("Timestamp")
    var timestamp: Long?,

    @Transient
    var dateString:String = "",

    var threadId: Int = 0
)
