package com.lanvenor.data.entities.user

import app.core.NamedAlias
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData
import com.lanvenor.data.entities.user.badges.BadgePropertyResponseData

/**
 * picture, biograpyh and pinnedEntry have no defaults and must always be passed. userInfo and
 * hasEntryUsedOnSeyler are non-null; list fields default to empty but accept null.
 */
data class UserProperityResponseData(

    @NamedAlias("Badges")
    var badges: List<UserBadgeResponseData>? = emptyList(),

    @NamedAlias("ImageBadges")
    var imageBadges: List<BadgePropertyResponseData>? = emptyList(),

    @NamedAlias("FollowerCount")
    var followerCount: Int? = 0,

    @NamedAlias("FollowingsCount")
    var followingsCount: Int? = 0,

    @NamedAlias("HasEntryUsedOnSeyler")
    var hasEntryUsedOnSeyler: Boolean = false,

    @NamedAlias("Picture")
    var picture: String?,

    @NamedAlias("Biograpyh")
    var biograpyh: String?,

    @NamedAlias("UserInfo")
    var userInfo: UserInfoResponseData = UserInfoResponseData(),

    @NamedAlias("PinnedEntry")
    var pinnedEntry: EksiEntriesResponseData?
)
