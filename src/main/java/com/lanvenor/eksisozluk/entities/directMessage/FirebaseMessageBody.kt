/*
 * Maps a notification payload from JSON into a thread id, sender nick, timestamp, numeric type,
 * url and avatar; only url uses a lowercase key.
 */
package com.lanvenor.eksisozluk.entities.directMessage

import com.google.gson.annotations.SerializedName

data class FirebaseMessageBody(

    @SerializedName("MessageThreadId")
    var messageThreadId: Int,

    @SerializedName("SenderNick")
    var nickName: String,

    @SerializedName("Timestamp")
    var timestamp: Long,

    @SerializedName("NotificationType")
    var type: Int,

    @SerializedName("url")
    var url: String,

    @SerializedName("AvatarUrl")
    var avatarUrl: String

)
