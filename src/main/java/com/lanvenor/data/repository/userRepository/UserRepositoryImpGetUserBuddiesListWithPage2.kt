/*
 * Maps a paged buddies reply to UserFollowListBaseResponseEntity via the repository's
 * followListMapper, which the follower, following, muted and paged block lists also use.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

internal class UserRepositoryImpGetUserBuddiesListWithPage2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseResponseEntity{
    override fun invoke(p1: UserFollowListBaseResponseData): UserFollowListBaseResponseEntity {
        return repository.followListMapper.mapToEntity(p1)
    }
}
