/*
 * Maps the badge-list reply UserBadgesResponseData to the domain UserBadgesResponseEntity with a
 * UserBadgesDataEntityMapper injected through the constructor and reused for every call.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.user.badges.UserBadgesResponseEntity
import com.lanvenor.data.entities.user.badges.UserBadgesDataEntityMapper
import com.lanvenor.data.entities.user.badges.UserBadgesResponseData

internal class UserRepositoryImpGetUserBadgesList2(private val mapper: UserBadgesDataEntityMapper):
    (UserBadgesResponseData) -> UserBadgesResponseEntity {
    override fun invoke(value: UserBadgesResponseData): UserBadgesResponseEntity {
        return mapper.mapToEntity(value)
    }

}
