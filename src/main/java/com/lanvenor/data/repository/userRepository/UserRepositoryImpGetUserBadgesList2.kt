package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.user.badges.UserBadgesDataEntityMapper
import com.lanvenor.data.entities.user.badges.UserBadgesResponseData

/**
 * Maps the badges response with the mapper passed in at construction. The result type is non-null.
 */
internal class UserRepositoryImpGetUserBadgesList2(private val mapper: UserBadgesDataEntityMapper):
    (UserBadgesResponseData) -> UserBadgesEntity {
    override fun invoke(value: UserBadgesResponseData): UserBadgesEntity {
        return mapper.mapToEntity(value)
    }

}
