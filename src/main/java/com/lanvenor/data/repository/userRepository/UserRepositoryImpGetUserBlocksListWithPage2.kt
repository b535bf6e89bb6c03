/*
 * Maps a paged block-list reply, typed as the follow-list UserFollowListBaseResponseData, to
 * UserFollowListBaseResponseEntity with repository.followListMapper, so paged blocks reuse the
 * follow-list entity shape.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

internal class UserRepositoryImpGetUserBlocksListWithPage2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseResponseEntity{
    override fun invoke(p1: UserFollowListBaseResponseData): UserFollowListBaseResponseEntity {
        return repository.followListMapper.mapToEntity(p1)
    }
}
