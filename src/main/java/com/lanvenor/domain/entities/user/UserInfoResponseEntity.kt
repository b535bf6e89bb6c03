/*
 * Holds a user's profile data in one mutable data class. Every property has a default, so an
 * instance can be built with no arguments and filled field by field. The nested count, karma and
 * identifier entities each start as a fresh default instance.
 */
package com.lanvenor.domain.entities.user

import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity

/**
 * Equality, hashCode and copy cover every constructor property, so two instances are equal only
 * when each field's equals matches. statusBadge is the only nullable field and stays null unless
 * set; strings default to empty, flags to false and counters to zero.
 */
data class UserInfoResponseEntity(
    var cursePeriod: String = "",
    var displayFacebookProfile: Boolean = false,
    var displayInstagramProfile: Boolean = false,
    var displayTwitterProfile: Boolean = false,
    var entryCounts: EntryCountsUserResponseEntity = EntryCountsUserResponseEntity(),
    var facebookProfileUrl: String = "",
    var facebookScreenName: String = "",
    var hasAnyPendingInvitation: Boolean = false,
    var instagramProfileUrl: String = "",
    var instagramScreenName: String = "",
    var isBanned: Boolean = false,
    var isBlocked: Boolean = false,
    var isVerified: Boolean = false,
    var statusBadge: StatusBadgeResponseEntity? = null,
    var isBuddy: Boolean = false,
    var isCaylak: Boolean = false,
    var isCorporate: Boolean = false,
    var isCursed: Boolean = false,
    var isDeactivated: Boolean = false,
    var isFollowed: Boolean = false,
    var isMuted: Boolean = false,
    var isBlockedByAuthor: Boolean = false,
    var isBuddyCurrentUser: Boolean = false,
    var isIndexTitlesBlocked: Boolean = false,
    var isKarmaShown: Boolean = false,
    var isSystem: Boolean = false,
    var karma: KarmaResponseEntity = KarmaResponseEntity(),
    var lastEntryDate: String = "",
    var note: String = "",
    var recDate: String = "",
    var remainingInvitation: Int = 0,
    var standingQueueNumber: Int = 0,
    var twitterScreenName: String = "",
    var userIdentifier: UserIdentifierResponseEntity = UserIdentifierResponseEntity()
)
