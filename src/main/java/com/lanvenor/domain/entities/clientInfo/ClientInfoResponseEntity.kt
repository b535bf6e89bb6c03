/*
 * Holds client configuration values in one data class: ad and Android version settings, messaging
 * and feature flags, a status badge list, date bounds, and app-redirect details with old and new
 * icons.
 */
package com.lanvenor.domain.entities.clientInfo

import com.lanvenor.domain.entities.statusBadge.StatusBadgePropertyResponseEntity

/**
 * Every property except newAppLink and newAppPackage is nullable with a default, and a default
 * applies only when its argument is omitted, so an explicit null stays null.
 */
data class ClientInfoResponseEntity(
    var adSettings: AdSettingsResponseEntity?,
    var androidVersion: AndroidVersionResponseEntity?,
    var enableRealTimeMessagingAndroid: Boolean? = true,
    var willFollowTemplateChange: Int? = 0,
    var primaryWebsiteDomain: String? = "",
    var messagingVersion: Int? = 1,
    var statusBadgeList: List<StatusBadgePropertyResponseEntity>? = null,
    var debeSettings: DebeSettingsResponseEntity? = null,
    var redirectApp: Boolean? = false,
    var enableMfaSettings: Boolean? = false,
    var enableLikes: Boolean? = false,
    var forceRedirect: Boolean? = false,
    var redirectAppPopupText: String? = "",
    var oldAppIcon: String? = "",
    var newAppIcon: String? = "",
    val newAppLink: String,
    val newAppPackage: String
)
