/*
 * Mutable data class for one user notification: entry details, visible users and a count, a user's
 * profile, flags and text fields.
 */
package com.lanvenor.domain.entities.userNotification

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity

/**
 * Most fields are non-null with zero or empty defaults; statusBadge starts as null, and the last
 * five strings are nullable.
 */
data class UserNotificationResponseEntity(
    var visibleUsers: List<AuthorResponseEntity> = emptyList(),
    var entryId: Long = 0L,
    var totalUserCount: Int = 0,
    var entryContent: String = "",
    var userNick: String = "",
    var avatarUrl: String = "",
    var userId: Int = 0,
    var notificationType: Int = 0,
    var timestamp: Long = 0L,
    var statusBadge: StatusBadgeResponseEntity? = null,
    var isBuddy: Boolean = false,
    var isFollower: Boolean = false,
    var channelName: String? = "",
    var url: String? = "",
    var notificationTitle: String? = "",
    var notificationContent: String? = "",
    var imageLink: String? = ""
)
