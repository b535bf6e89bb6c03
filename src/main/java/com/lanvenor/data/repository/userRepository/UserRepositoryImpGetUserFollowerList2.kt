/*
 * Maps the follower reply to UserFollowListBaseResponseEntity by reading followListMapper from the
 * repository at call time, not capturing it at construction, and applying its mapToEntity.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

internal class UserRepositoryImpGetUserFollowerList2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseResponseEntity{
    override fun invoke(value: UserFollowListBaseResponseData): UserFollowListBaseResponseEntity {
        return repository.followListMapper.mapToEntity(value)
    }
}
