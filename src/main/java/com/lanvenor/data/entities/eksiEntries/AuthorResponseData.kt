/*
 * Gson model of an author: id, nick, picture, verification, status badge and relationship flags
 * such as buddy and follows-current-user.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep these defaults. Picture is read from either the Picture or the AvatarUrl key.
 */
data class AuthorResponseData(
    @SerializedName("Id")
    var id: Int? = 0,

    @SerializedName("Nick")
    var nick: String? = "",

    @SerializedName("Picture", alternate = ["AvatarUrl"])
    var picture: String? = "",

    @SerializedName("IsBuddy")
    var isBuddy: Boolean? = false,

    @SerializedName("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,

    @SerializedName("IsVerified")
    var isVerified: Boolean? = false,

    @SerializedName("isMe")
    var isMe: Boolean? = false,

    @SerializedName("IsFollowCurrentUser")
    var isFollowCurrentUser: Boolean? = false
)
