/*
 * Carries a user's notification switches as nullable, mutable booleans that default to false, plus
 * an optional extra settings string.
 */
package com.lanvenor.domain.entities.userNotificationPreference

/**
 * Defaults apply only to omitted arguments, so a flag passed explicitly as null stays null rather
 * than becoming false.
 */
data class UserNotificationPreferenceResponseEntity(
    var favoriteNotificationEnabled: Boolean? = false,
    var likeNotificationsEnabled: Boolean? = false,
    var messageNotificationsEnabled: Boolean? = false,
    var followerNotificationsEnabled: Boolean? = false,
    var amaNotificationsEnabled: Boolean? = false,
    var eksiSeylerNotificationsEnabled: Boolean? = false,
    var debeNotificationsEnabled: Boolean? = false,
    var penaNotificationsEnabled: Boolean? = false,
    var reminderNotificationsEnabled: Boolean? = false,
    var channelNotificationsEnabled: Boolean? = false,
    var locationNotificationsEnabled: Boolean? = false,
    var recommendationNotificationsEnabled: Boolean? = false,
    var extraSettings: String? = "",
)
