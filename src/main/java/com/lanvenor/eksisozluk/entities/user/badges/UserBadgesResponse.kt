package com.lanvenor.eksisozluk.entities.user.badges

// Rozetlerin Tutulduğu Sınıf
data class UserBadgesResponse(
    var nick: String? = "",
    var id: Int? = 0,
    var allBadgesList: List<BadgePropertyResponse> = arrayListOf(),
    var selectedBadges: List<BadgePropertyResponse> = arrayListOf()
)
