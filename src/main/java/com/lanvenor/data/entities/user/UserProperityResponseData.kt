/*
 * Gathers a user's profile response from its capitalised JSON keys: two badge lists, follower and
 * following counts, picture, Biograpyh text, nested user info and a pinned entry.
 */
package com.lanvenor.data.entities.user

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData
import com.lanvenor.data.entities.user.badges.BadgePropertyResponseData

/**
 * With three properties lacking defaults there is no no-argument constructor, so Gson builds
 * instances without running it and missing keys skip the declared defaults.
 */
data class UserProperityResponseData(

    @SerializedName("Badges")
    var badges: List<UserBadgeResponseData>? = emptyList(),

    @SerializedName("ImageBadges")
    var imageBadges: List<BadgePropertyResponseData>? = emptyList(),

    @SerializedName("FollowerCount")
    var followerCount: Int? = 0,

    @SerializedName("FollowingsCount")
    var followingsCount: Int? = 0,

    @SerializedName("HasEntryUsedOnSeyler")
    var hasEntryUsedOnSeyler: Boolean = false,

    @SerializedName("Picture")
    var picture: String?,

    @SerializedName("Biograpyh")
    var biograpyh: String?,

    @SerializedName("UserInfo")
    var userInfo: UserInfoResponseData = UserInfoResponseData(),

    @SerializedName("PinnedEntry")
    var pinnedEntry: EksiEntriesResponseData?
)
