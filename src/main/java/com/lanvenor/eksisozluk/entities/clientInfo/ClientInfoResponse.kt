/*
 * Holds client configuration as one mutable data class that nests other response types, including
 * a nullable list of StatusBadgePropertyResponse. Most fields carry defaults, and several are
 * nullable.
 */
package com.lanvenor.eksisozluk.entities.clientInfo

import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgePropertyResponse

/**
 * Only adSettings, androidVersion and debeSettings lack defaults, so every constructor call must
 * pass them, and debeSettings cannot be null.
 */
data class ClientInfoResponse (

    var adSettings: AdSettingsResponse?,
    var androidVersion: AndroidVersionResponse?,
    var enableRealTimeMessagingAndroid: Boolean? = true,
    var willFollowTemplateChange: Int? = 0,
    var primaryWebsiteDomain: String? = "",
    var statusBadgePropertyResponseList: List<StatusBadgePropertyResponse>? = null,
    var messagingVersion: Int? = 1,
    var debeSettings: DebeSettingsResponse,
    var redirectApp: Boolean = false,
    var enableLikes: Boolean = false,
    var forceRedirect: Boolean = false,
    var redirectAppPopupText: String = "",
    var oldAppIcon: String = "",
    var newAppIcon: String = "",
    var newAppLink: String = "",
    var newAppPackage: String = "",
    var enableEmoji: Boolean = true,
    var enableMfaSettings : Boolean = false
)
