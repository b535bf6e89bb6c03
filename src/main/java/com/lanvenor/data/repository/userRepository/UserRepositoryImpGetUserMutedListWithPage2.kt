/*
 * Maps a paged muted-list reply to UserFollowListBaseResponseEntity through
 * repository.followListMapper, giving muted users the same paged entity shape as followers and
 * blocked users.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

internal class UserRepositoryImpGetUserMutedListWithPage2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseResponseEntity{
    override fun invoke(p1: UserFollowListBaseResponseData): UserFollowListBaseResponseEntity {
        return repository.followListMapper.mapToEntity(p1)
    }
}
