package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

/**
 * Uses the same followListMapper as the follower list, so both lists produce the same
 * UserFollowListBaseResponseEntity.
 */
internal class UserRepositoryImpGetUserFollowingList2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseResponseEntity{
    override fun invoke(value: UserFollowListBaseResponseData): UserFollowListBaseResponseEntity {
        return repository.followListMapper.mapToEntity(value)
    }
}
