package com.lanvenor.data.entities.user.badges

import app.core.m00

/**
 * User badges model.
 * Contains user info and badge collections.
 */
data class UserBadgesResponseData(
    @field:m00("Nick")
    var nick: String? = "",
    
    @field:m00("UserId")
    var id: Int? = 0,
    
    @field:m00("AllBadges")
    var allBadgesList: List<BadgePropertyResponseData>? = ArrayList(),
    
    @field:m00("SelectedBadges")
    var selectedBadges: List<BadgePropertyResponseData>? = ArrayList()
)
