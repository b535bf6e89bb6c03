package com.lanvenor.data.entities.user.badges

import com.google.gson.annotations.SerializedName

/**
 * User badges model.
 * Contains user info and badge collections.
 */
data class UserBadgesResponseData(
    @field:SerializedName("Nick")
    var nick: String? = "",
    
    @field:SerializedName("UserId")
    var id: Int? = 0,
    
    @field:SerializedName("AllBadges")
    var allBadgesList: List<BadgePropertyResponseData>? = ArrayList(),
    
    @field:SerializedName("SelectedBadges")
    var selectedBadges: List<BadgePropertyResponseData>? = ArrayList()
)
