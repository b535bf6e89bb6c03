package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

/**
 * Maps the follower list through the repository's followListMapper. The returned entity is
 * declared non-null.
 */
internal class UserRepositoryImpGetUserFollowerList2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseEntity{
    override fun invoke(value: UserFollowListBaseResponseData): UserFollowListBaseEntity {
        return repository.followListMapper.mapToEntity(value)
    }
}
