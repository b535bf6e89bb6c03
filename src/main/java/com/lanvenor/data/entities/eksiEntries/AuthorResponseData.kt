package com.lanvenor.data.entities.eksiEntries

import `__`.m00
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * The defaults are 0, "" and false, but the types stay nullable, so a field can still end up null.
 * picture takes either the "Picture" or the "AvatarUrl" key. The isMe key is spelled "isMe", not
 * "IsMe".
 */
data class AuthorResponseData(
    @m00("Id")
    var id: Int? = 0,

    @m00("Nick")
    var nick: String? = "",

    @m00("Picture", alternate = ["AvatarUrl"])
    var picture: String? = "",

    @m00("IsBuddy")
    var isBuddy: Boolean? = false,

    @m00("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,

    @m00("IsVerified")
    var isVerified: Boolean? = false,

    @m00("isMe")
    var isMe: Boolean? = false,

    @m00("IsFollowCurrentUser")
    var isFollowCurrentUser: Boolean? = false
)
