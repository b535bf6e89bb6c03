package com.lanvenor.eksisozluk.entities.settings

/**
 * All fifteen fields are required vars with no defaults; equality, hashCode and copy cover every
 * one of them.
 */
data class EksiPreferences(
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
    var hideSubscriptionStatusBadge: Boolean,
    var isLinkOpenInApp: Boolean
)
