/*
 * Carries account preferences: two page sizes, a theme id and on/off flags for messaging, trash,
 * theme and social account display.
 */
package com.lanvenor.domain.entities.settings

/**
 * The last two fields are val, so changing them needs copy().
 */
data class PreferencesEntity(
    var indexPageSize: Int,
    var topicPageSize: Int,
    var skipTrash: Boolean,
    var messagingDisabled: Boolean,
    var onlyBuddiesCanSendMessage: Boolean,
    var useDarkTheme: Boolean,
    var seylerDisallow: Boolean,
    var penaDisallow: Boolean,
    var themeId: Long,
    var showFacebookAccount: Boolean,
    var showTwitterAccount: Boolean,
    var showInstagramAccount: Boolean,
    var caylaksCanSendMessage: Boolean,
    val HideSubscriptionStatusBadge: Boolean,
    val IsLinkOpenInBrowser: Boolean,
)
