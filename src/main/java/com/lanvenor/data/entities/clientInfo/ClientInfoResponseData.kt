package com.lanvenor.data.entities.clientInfo

import app.core.NamedAlias
import com.lanvenor.data.entities.statusBadge.StatusBadgePropertyResponseData

data class ClientInfoResponseData(
    @NamedAlias("AdSettings")
    var adSettings: AdSettingsResponseData? = null,

    @NamedAlias("EnableRealTimeMessagingAndroid")
    var enableRealTimeMessagingAndroid: Boolean? = true,

    @NamedAlias("WillFollowTemplateChange")
    var willFollowTemplateChange: Int? = 0,

    @NamedAlias("MessagingVersion")
    var messagingVersion: Int? = 1,

    @NamedAlias("Version")
    var androidVersion: AndroidVersionResponseData? = null,

    @NamedAlias("PrimaryWebsiteDomain")
    var primaryWebsiteDomain: String? = null,

    @NamedAlias("StatusBadges")
    var statusBadgeList: List<StatusBadgePropertyResponseData>? = null,

    @NamedAlias("DebeSettings")
    var debeSettings: DebeSettingsResponseData? = null,

    @NamedAlias("RedirectApp")
    var redirectApp: Boolean? = false,

    @NamedAlias("EnableMfaSettings")
    var enableMfaSettings: Boolean? = false,

    @NamedAlias("EnableLikes")
    var enableLikes: Boolean? = false,

    @NamedAlias("ForceRedirect")
    var forceRedirect: Boolean? = false,

    @NamedAlias("RedirectAppPopupText")
    var redirectAppPopupText: String? = "",

    @NamedAlias("OldAppIcon")
    var oldAppIcon: String? = "",

    @NamedAlias("NewAppIcon")
    var newAppIcon: String? = "",

    @NamedAlias("NewAppLink")
    var newAppLink: String? = "",

    @NamedAlias("NewAppPackage")
    var newAppPackage: String? = ""
)
