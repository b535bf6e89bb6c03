package com.lanvenor.data.entities.userNotificationPreference

import `__`.m00

/**
 * Every parameter has a default, so this can be built with no arguments: all flags false and
 * extraSettings empty. The types stay nullable, so null can still be assigned and readers must
 * handle it besides false.
 */
data class UserNotificationPreferenceResponseData(
    @m00("FavoriteNotificationsEnabled") var favoriteNotificationEnabled: Boolean? = false,
    @m00("LikeNotificationsEnabled") var likeNotificationsEnabled: Boolean? = false,
    @m00("MessageNotificationsEnabled") var messageNotificationsEnabled: Boolean? = false,
    @m00("FollowerNotificationsEnabled") var followerNotificationsEnabled: Boolean? = false,
    @m00("AmaNotificationsEnabled") var amaNotificationsEnabled: Boolean? = false,
    @m00("EksiSeylerNotificationsEnabled") var eksiSeylerNotificationsEnabled: Boolean? = false,
    @m00("DebeNotificationsEnabled") var debeNotificationsEnabled: Boolean? = false,
    @m00("PenaNotificationsEnabled") var penaNotificationsEnabled: Boolean? = false,
    @m00("ReminderNotificationsEnabled") var reminderNotificationsEnabled: Boolean? = false,
    @m00("ChannelNotificationsEnabled") var channelNotificationsEnabled: Boolean? = false,
    @m00("LocationNotificationsEnabled") var locationNotificationsEnabled: Boolean? = false,
    @m00("RecommendationNotificationsEnabled") var recommendationNotificationsEnabled: Boolean? = false,
    @m00("ExtraSettings") var extraSettings: String? = "",
)
