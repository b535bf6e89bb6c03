/*
 * Gson-mapped model for a single user notification as the server sends it, with each property
 * bound to a JSON key by @SerializedName. Several properties list alternate keys, so differently
 * shaped notification payloads fill the same field, such as the user nick or the channel name.
 */
package com.lanvenor.data.entities.userNotification

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for absent keys. An explicit JSON null still leaves the property null. When a payload
 * holds more than one alternate key for one property, the last one Gson reads wins.
 */
data class UserNotificationResponseData(
    @SerializedName("VisibleUsers") var visibleUsers: List<AuthorResponseData>? = emptyList(),
    @SerializedName("EntryId") var entryId: Long? = 0L,
    @SerializedName("TotalUserCount") var totalUserCount: Int? = 0,
    @SerializedName("EntryContent") var entryContent: String? = "",
    @SerializedName("AvatarUrl") var avatarUrl: String? = "",
    @SerializedName("ChannelName", alternate = ["TopicTitle"]) var channelName: String? = "",
    @SerializedName("NotificationTitle") var notificationTitle: String? = "",
    @SerializedName("Url") var url: String? = "",
    @SerializedName("NotificationContent") var notificationContent: String? = "",
    @SerializedName("ImageLink") var imageLink: String? = "",
    @SerializedName("FollowerUserNick", alternate = ["FavoritedUserNick", "Nick", "LikedUserNick"]) var userNick: String? = "",
    @SerializedName("UserId", alternate = ["LikedUserId"]) var userId: Int? = 0,
    @SerializedName("NotificationType") var notificationType: Int? = 0,
    @SerializedName("Timestamp") var timestamp: Long? = 0L,
    @SerializedName("IsBuddy") var isBuddy: Boolean? = false,
    @SerializedName("IsFollower") var isFollower: Boolean? = false,
    @SerializedName("StatusBadge") var statusBadge: StatusBadgeResponseData? = null,
)
