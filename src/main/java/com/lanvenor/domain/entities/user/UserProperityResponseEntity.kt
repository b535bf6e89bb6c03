/*
 * Collects a user's profile data: badge lists, follow counts, picture, biography, nested user info
 * and an optional pinned entry.
 */
package com.lanvenor.domain.entities.user

import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity
import com.lanvenor.domain.entities.user.badges.BadgePropertyResponseEntity

/**
 * Only pinnedEntry lacks a default, so every construction must pass it, even as null.
 */
data class UserProperityResponseEntity(
    var badges: List<UserBadgeResponseEntity> = emptyList(),
    var imageBadges: List<BadgePropertyResponseEntity> = emptyList(),
    var followerCount: Int = 0,
    var followingsCount: Int = 0,
    var hasEntryUsedOnSeyler: Boolean = false,
    var picture: String = "",
    var biograpyh: String = "",
    var userInfo: UserInfoResponseEntity = UserInfoResponseEntity(),
    var pinnedEntry: EksiEntriesResponseEntity?
)
