package com.lanvenor.data.entities.userNotification

import app.core.NamedAlias
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * One class covers several notification kinds: channelName and userNick each list alternate key
 * names, and notificationType tells the kinds apart. Every field is nullable, so readers must
 * handle null even though defaults are empty or zero; statusBadge alone defaults to null.
 */
data class UserNotificationResponseData(
    @NamedAlias("VisibleUsers") var visibleUsers: List<AuthorResponseData>? = emptyList(),
    @NamedAlias("EntryId") var entryId: Long? = 0L,
    @NamedAlias("TotalUserCount") var totalUserCount: Int? = 0,
    @NamedAlias("EntryContent") var entryContent: String? = "",
    @NamedAlias("AvatarUrl") var avatarUrl: String? = "",
    @NamedAlias("ChannelName", alternate = ["TopicTitle"]) var channelName: String? = "",
    @NamedAlias("NotificationTitle") var notificationTitle: String? = "",
    @NamedAlias("Url") var url: String? = "",
    @NamedAlias("NotificationContent") var notificationContent: String? = "",
    @NamedAlias("ImageLink") var imageLink: String? = "",
    @NamedAlias("FollowerUserNick", alternate = ["FavoritedUserNick", "Nick", "LikedUserNick"]) var userNick: String? = "",
    @NamedAlias("UserId", alternate = ["LikedUserId"]) var userId: Int? = 0,
    @NamedAlias("NotificationType") var notificationType: Int? = 0,
    @NamedAlias("Timestamp") var timestamp: Long? = 0L,
    @NamedAlias("IsBuddy") var isBuddy: Boolean? = false,
    @NamedAlias("IsFollower") var isFollower: Boolean? = false,
    @NamedAlias("StatusBadge") var statusBadge: StatusBadgeResponseData? = null,
)
