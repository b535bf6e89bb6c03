/*
 * Gson maps the client-info JSON onto this class, pairing each property with the key named in its
 * @SerializedName. Some property names differ from their keys: androidVersion reads "Version" and
 * statusBadgeList reads "StatusBadges". Because every constructor parameter has a default, Kotlin
 * also generates a no-argument constructor, so keys missing from the JSON keep the defaults below.
 */
package com.lanvenor.data.entities.clientInfo

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.statusBadge.StatusBadgePropertyResponseData

/**
 * Missing values fall back to set defaults: real-time messaging on, messaging version 1, all
 * redirect, MFA and like flags false, redirect text and app strings empty, and nested objects
 * null.
 */
data class ClientInfoResponseData(
    @SerializedName("AdSettings")
    var adSettings: AdSettingsResponseData? = null,

    @SerializedName("EnableRealTimeMessagingAndroid")
    var enableRealTimeMessagingAndroid: Boolean? = true,

    @SerializedName("WillFollowTemplateChange")
    var willFollowTemplateChange: Int? = 0,

    @SerializedName("MessagingVersion")
    var messagingVersion: Int? = 1,

    @SerializedName("Version")
    var androidVersion: AndroidVersionResponseData? = null,

    @SerializedName("PrimaryWebsiteDomain")
    var primaryWebsiteDomain: String? = null,

    @SerializedName("StatusBadges")
    var statusBadgeList: List<StatusBadgePropertyResponseData>? = null,

    @SerializedName("DebeSettings")
    var debeSettings: DebeSettingsResponseData? = null,

    @SerializedName("RedirectApp")
    var redirectApp: Boolean? = false,

    @SerializedName("EnableMfaSettings")
    var enableMfaSettings: Boolean? = false,

    @SerializedName("EnableLikes")
    var enableLikes: Boolean? = false,

    @SerializedName("ForceRedirect")
    var forceRedirect: Boolean? = false,

    @SerializedName("RedirectAppPopupText")
    var redirectAppPopupText: String? = "",

    @SerializedName("OldAppIcon")
    var oldAppIcon: String? = "",

    @SerializedName("NewAppIcon")
    var newAppIcon: String? = "",

    @SerializedName("NewAppLink")
    var newAppLink: String? = "",

    @SerializedName("NewAppPackage")
    var newAppPackage: String? = ""
)
