/*
 * Holds a user's settings as Gson maps them to and from JSON, with each property bound to the
 * PascalCase key in its SerializedName annotation.
 */
package com.lanvenor.data.entities.settings

import com.google.gson.annotations.SerializedName

data class PreferencesData(
    @field:SerializedName("IndexPageSize") var indexPageSize: Int?,
    @field:SerializedName("TopicPageSize") var topicPageSize: Int?,
    @field:SerializedName("SkipTrash") var skipTrash: Boolean?,
    @field:SerializedName("MessagingDisabled") var messagingDisabled: Boolean?,
    @field:SerializedName("OnlyBuddiesCanSendMessage") var onlyBuddiesCanSendMessage: Boolean?,
    @field:SerializedName("UseDarkTheme") var useDarkTheme: Boolean?,
    @field:SerializedName("SeylerDisallow") var seylerDisallow: Boolean?,
    @field:SerializedName("PenaDisallow") var penaDisallow: Boolean?,
    @field:SerializedName("ThemeId") var themeId: Long?,
    @field:SerializedName("ShowFacebookAccount") var showFacebookAccount: Boolean?,
    @field:SerializedName("ShowTwitterAccount") var showTwitterAccount: Boolean?,
    @field:SerializedName("ShowInstagramAccount") var showInstagramAccount: Boolean?,
    @field:SerializedName("HideSubscriptionStatusBadge") var hideSubscriptionStatusBadge: Boolean?,
    @field:SerializedName("IsLinkOpenInBrowser") var isLinkOpenInApp: Boolean?,
    @field:SerializedName("CaylaksCanSendMessage") var caylaksCanSendMessage: Boolean?
)
