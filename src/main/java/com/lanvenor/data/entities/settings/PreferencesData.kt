package com.lanvenor.data.entities.settings

import app.core.m00

/**
 * Each property is paired with its key string through m00. Every one is a nullable var, so any
 * subset can be left null, and readers must handle null for each setting.
 */
data class PreferencesData(
    @field:m00("IndexPageSize") var indexPageSize: Int?,
    @field:m00("TopicPageSize") var topicPageSize: Int?,
    @field:m00("SkipTrash") var skipTrash: Boolean?,
    @field:m00("MessagingDisabled") var messagingDisabled: Boolean?,
    @field:m00("OnlyBuddiesCanSendMessage") var onlyBuddiesCanSendMessage: Boolean?,
    @field:m00("UseDarkTheme") var useDarkTheme: Boolean?,
    @field:m00("SeylerDisallow") var seylerDisallow: Boolean?,
    @field:m00("PenaDisallow") var penaDisallow: Boolean?,
    @field:m00("ThemeId") var themeId: Long?,
    @field:m00("ShowFacebookAccount") var showFacebookAccount: Boolean?,
    @field:m00("ShowTwitterAccount") var showTwitterAccount: Boolean?,
    @field:m00("ShowInstagramAccount") var showInstagramAccount: Boolean?,
    @field:m00("HideSubscriptionStatusBadge") var hideSubscriptionStatusBadge: Boolean?,
    @field:m00("IsLinkOpenInBrowser") var isLinkOpenInApp: Boolean?,
    @field:m00("CaylaksCanSendMessage") var caylaksCanSendMessage: Boolean?
)
