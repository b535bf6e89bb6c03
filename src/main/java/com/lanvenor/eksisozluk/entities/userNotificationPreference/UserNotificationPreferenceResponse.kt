package com.lanvenor.eksisozluk.entities.userNotificationPreference

/**
 * Every parameter has a default, so the class can be built with no arguments, and on the JVM
 * Kotlin then also generates a no-argument constructor; such an instance has every notification
 * flag off and an empty, though nullable, extraSettings.
 */
data class UserNotificationPreferenceResponse(
    var favoriteNotificationEnabled: Boolean = false,
    var likeNotificationsEnabled: Boolean = false,
    var messageNotificationsEnabled: Boolean = false,
    var followerNotificationsEnabled: Boolean = false,
    var amaNotificationsEnabled: Boolean = false,
    var eksiSeylerNotificationsEnabled: Boolean = false,
    var debeNotificationsEnabled: Boolean = false,
    var penaNotificationsEnabled: Boolean = false,
    var reminderNotificationsEnabled: Boolean = false,
    var channelNotificationsEnabled: Boolean = false,
    var locationNotificationsEnabled: Boolean = false,
    var recommendationNotificationsEnabled : Boolean = false,
    var extraSettings : String? = ""
)
