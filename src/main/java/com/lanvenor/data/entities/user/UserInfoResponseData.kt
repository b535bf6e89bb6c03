package com.lanvenor.data.entities.user

import app.core.m00
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * Every parameter has a default, so the class can also be built with no arguments. Most fields are
 * nullable even though their defaults are not, so readers must still handle null. Only
 * isBlockedByAuthor and isBuddyCurrentUser are non-null Booleans. statusBadge is the one nested
 * object that defaults to null, while entryCounts, karma and userIdentifier default to fresh
 * instances. The cursePeriod key string does not match its property name.
 */
data class UserInfoResponseData(
    @m00("CursePeriod22")
    var cursePeriod: String? = "",
    @m00("DisplayFacebookProfile")
    var displayFacebookProfile: Boolean? = false,
    @m00("DisplayInstagramProfile")
    var displayInstagramProfile: Boolean? = false,
    @m00("DisplayTwitterProfile")
    var displayTwitterProfile: Boolean? = false,
    @m00("EntryCounts")
    var entryCounts: EntryCountsUserResponseData? = EntryCountsUserResponseData(),
    @m00("FacebookProfileUrl")
    var facebookProfileUrl: String? = "",
    @m00("FacebookScreenName")
    var facebookScreenName: String? = "",
    @m00("HasAnyPendingInvitation")
    var hasAnyPendingInvitation: Boolean? = false,
    @m00("InstagramProfileUrl")
    var instagramProfileUrl: String? = "",
    @m00("InstagramScreenName")
    var instagramScreenName: String? = "",
    @m00("IsBanned")
    var isBanned: Boolean? = false,
    @m00("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,
    @m00("IsVerified")
    var isVerified: Boolean? = false,
    @m00("IsBlocked")
    var isBlocked: Boolean? = false,
    @m00("IsBuddy")
    var isBuddy: Boolean? = false,
    @m00("IsCaylak")
    var isCaylak: Boolean? = false,
    @m00("IsCorporate")
    var isCorporate: Boolean? = false,
    @m00("IsCursed")
    var isCursed: Boolean? = false,
    @m00("IsDeactivated")
    var isDeactivated: Boolean? = false,
    @m00("IsFollowed")
    var isFollowed: Boolean? = false,
    @m00("IsMuted")
    var isMuted: Boolean? = false,
    @m00("IsBlockedByAuthor")
    var isBlockedByAuthor: Boolean = false,
    @m00("IsBuddyCurrentUser")
    var isBuddyCurrentUser: Boolean = false,
    @m00("IsIndexTitlesBlocked")
    var isIndexTitlesBlocked: Boolean? = false,
    @m00("IsKarmaShown")
    var isKarmaShown: Boolean? = false,
    @m00("IsSystem")
    var isSystem: Boolean? = false,
    @m00("Karma")
    var karma: KarmaResponseData? = KarmaResponseData(),
    @m00("LastEntryDate")
    var lastEntryDate: String? = "",
    @m00("Note")
    var note: String? = "",
    @m00("RecDate")
    var recDate: String? = "",
    @m00("RemainingInvitation")
    var remainingInvitation: Int? = 0,
    @m00("StandingQueueNumber")
    var standingQueueNumber: Int? = 0,
    @m00("TwitterScreenName")
    var twitterScreenName: String? = "",
    @m00("UserIdentifier")
    var userIdentifier: UserIdentifierResponseData? = UserIdentifierResponseData()
)
