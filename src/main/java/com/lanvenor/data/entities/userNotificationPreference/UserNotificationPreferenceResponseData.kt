/*
 * Holds one user's notification preferences as read from JSON by Gson, with each PascalCase key
 * mapped by @SerializedName onto a nullable Boolean flag, plus a free-form extraSettings string.
 */
package com.lanvenor.data.entities.userNotificationPreference

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use. Keys missing from the JSON then keep their defaults: false for each flag and an empty
 * string for extraSettings. An explicit JSON null still stores null, which is why every property
 * is nullable.
 */
data class UserNotificationPreferenceResponseData(
    @SerializedName("FavoriteNotificationsEnabled") var favoriteNotificationEnabled: Boolean? = false,
    @SerializedName("LikeNotificationsEnabled") var likeNotificationsEnabled: Boolean? = false,
    @SerializedName("MessageNotificationsEnabled") var messageNotificationsEnabled: Boolean? = false,
    @SerializedName("FollowerNotificationsEnabled") var followerNotificationsEnabled: Boolean? = false,
    @SerializedName("AmaNotificationsEnabled") var amaNotificationsEnabled: Boolean? = false,
    @SerializedName("EksiSeylerNotificationsEnabled") var eksiSeylerNotificationsEnabled: Boolean? = false,
    @SerializedName("DebeNotificationsEnabled") var debeNotificationsEnabled: Boolean? = false,
    @SerializedName("PenaNotificationsEnabled") var penaNotificationsEnabled: Boolean? = false,
    @SerializedName("ReminderNotificationsEnabled") var reminderNotificationsEnabled: Boolean? = false,
    @SerializedName("ChannelNotificationsEnabled") var channelNotificationsEnabled: Boolean? = false,
    @SerializedName("LocationNotificationsEnabled") var locationNotificationsEnabled: Boolean? = false,
    @SerializedName("RecommendationNotificationsEnabled") var recommendationNotificationsEnabled: Boolean? = false,
    @SerializedName("ExtraSettings") var extraSettings: String? = "",
)
