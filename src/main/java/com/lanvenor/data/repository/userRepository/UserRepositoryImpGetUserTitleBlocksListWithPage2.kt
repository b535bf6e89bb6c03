package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

/**
 * Maps paged title blocks through followListMapper, unlike the unpaged variant, which uses
 * userListMapper.
 */
internal class UserRepositoryImpGetUserTitleBlocksListWithPage2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseEntity{
    override fun invoke(value: UserFollowListBaseResponseData): UserFollowListBaseEntity {
        return repository.followListMapper.mapToEntity(value)
    }
}
