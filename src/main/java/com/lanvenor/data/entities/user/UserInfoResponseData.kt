package com.lanvenor.data.entities.user

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * Every parameter has a default, so the class can also be built with no arguments. Most fields are
 * nullable even though their defaults are not, so readers must still handle null. Only
 * isBlockedByAuthor and isBuddyCurrentUser are non-null Booleans. statusBadge is the one nested
 * object that defaults to null, while entryCounts, karma and userIdentifier default to fresh
 * instances.
 */
data class UserInfoResponseData(
    @SerializedName("CursePeriod")
    var cursePeriod: String? = "",
    @SerializedName("DisplayFacebookProfile")
    var displayFacebookProfile: Boolean? = false,
    @SerializedName("DisplayInstagramProfile")
    var displayInstagramProfile: Boolean? = false,
    @SerializedName("DisplayTwitterProfile")
    var displayTwitterProfile: Boolean? = false,
    @SerializedName("EntryCounts")
    var entryCounts: EntryCountsUserResponseData? = EntryCountsUserResponseData(),
    @SerializedName("FacebookProfileUrl")
    var facebookProfileUrl: String? = "",
    @SerializedName("FacebookScreenName")
    var facebookScreenName: String? = "",
    @SerializedName("HasAnyPendingInvitation")
    var hasAnyPendingInvitation: Boolean? = false,
    @SerializedName("InstagramProfileUrl")
    var instagramProfileUrl: String? = "",
    @SerializedName("InstagramScreenName")
    var instagramScreenName: String? = "",
    @SerializedName("IsBanned")
    var isBanned: Boolean? = false,
    @SerializedName("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,
    @SerializedName("IsVerified")
    var isVerified: Boolean? = false,
    @SerializedName("IsBlocked")
    var isBlocked: Boolean? = false,
    @SerializedName("IsBuddy")
    var isBuddy: Boolean? = false,
    @SerializedName("IsCaylak")
    var isCaylak: Boolean? = false,
    @SerializedName("IsCorporate")
    var isCorporate: Boolean? = false,
    @SerializedName("IsCursed")
    var isCursed: Boolean? = false,
    @SerializedName("IsDeactivated")
    var isDeactivated: Boolean? = false,
    @SerializedName("IsFollowed")
    var isFollowed: Boolean? = false,
    @SerializedName("IsMuted")
    var isMuted: Boolean? = false,
    @SerializedName("IsBlockedByAuthor")
    var isBlockedByAuthor: Boolean = false,
    @SerializedName("IsBuddyCurrentUser")
    var isBuddyCurrentUser: Boolean = false,
    @SerializedName("IsIndexTitlesBlocked")
    var isIndexTitlesBlocked: Boolean? = false,
    @SerializedName("IsKarmaShown")
    var isKarmaShown: Boolean? = false,
    @SerializedName("IsSystem")
    var isSystem: Boolean? = false,
    @SerializedName("Karma")
    var karma: KarmaResponseData? = KarmaResponseData(),
    @SerializedName("LastEntryDate")
    var lastEntryDate: String? = "",
    @SerializedName("Note")
    var note: String? = "",
    @SerializedName("RecDate")
    var recDate: String? = "",
    @SerializedName("RemainingInvitation")
    var remainingInvitation: Int? = 0,
    @SerializedName("StandingQueueNumber")
    var standingQueueNumber: Int? = 0,
    @SerializedName("TwitterScreenName")
    var twitterScreenName: String? = "",
    @SerializedName("UserIdentifier")
    var userIdentifier: UserIdentifierResponseData? = UserIdentifierResponseData()
)
