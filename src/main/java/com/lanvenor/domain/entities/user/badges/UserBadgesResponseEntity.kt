/*
 * Groups a user's nick and id with two badge lists; of the lists, only selectedBadges may be null.
 */
package com.lanvenor.domain.entities.user.badges

data class UserBadgesResponseEntity(

    var nick: String? = "",
    var id: Int? = 0,
    var allBadgesList: List<BadgePropertyResponseEntity> = arrayListOf(),
    var selectedBadges: List<BadgePropertyResponseEntity>? = arrayListOf<BadgePropertyResponseEntity>()
)
