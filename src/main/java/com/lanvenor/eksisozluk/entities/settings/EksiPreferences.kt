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
) {
    companion object {
        private var instance: EksiPreferences? = null

        /** The preferences last read from the server, kept for when a later read fails. */
        @JvmStatic
        fun setInstance(preferences: EksiPreferences) {
            instance = preferences
        }

        /** The preferences last read, or the defaults (25 topics a page, everything off) before any. */
        @JvmStatic
        fun getInstance(): EksiPreferences = instance ?: EksiPreferences(
            25, 10, false, false, false, false, false, false, 0L, false, false, false, false, false, false
        )
    }
}
