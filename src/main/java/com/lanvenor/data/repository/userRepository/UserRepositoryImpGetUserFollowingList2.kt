package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

/**
 * Uses the same followListMapper as the follower list, so both lists produce the same
 * UserFollowListBaseEntity.
 */
internal class UserRepositoryImpGetUserFollowingList2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseEntity{
    override fun invoke(value: UserFollowListBaseResponseData): UserFollowListBaseEntity {
        return repository.followListMapper.mapToEntity(value)
    }
}
