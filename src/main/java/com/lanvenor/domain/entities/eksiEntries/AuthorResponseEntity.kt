/*
 * Author data: identity, picture, relationship flags and status badge.
 */
package com.lanvenor.domain.entities.eksiEntries

import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity

/**
 * Nullable fields default to zero, empty or false; statusBadge alone starts null.
 */
data class AuthorResponseEntity(
    var id: Int? = 0,
    var nick: String? = "",
    var picture: String? = "",
    var isBuddy: Boolean? = false,
    var isVerified: Boolean? = false,
    var statusBadge: StatusBadgeResponseEntity? = null,
    var isMe: Boolean? = false,
    var isFollowCurrentUser: Boolean? = false
)
