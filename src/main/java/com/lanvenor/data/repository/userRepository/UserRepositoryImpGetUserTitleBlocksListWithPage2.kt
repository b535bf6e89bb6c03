/*
 * Maps a paged title-block reply to UserFollowListBaseResponseEntity via followListMapper, while
 * the unpaged title-block list instead maps AuthorResponseData items through userListMapper.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData

internal class UserRepositoryImpGetUserTitleBlocksListWithPage2(private val repository: UserRepositoryImp): (UserFollowListBaseResponseData) -> UserFollowListBaseResponseEntity{
    override fun invoke(value: UserFollowListBaseResponseData): UserFollowListBaseResponseEntity {
        return repository.followListMapper.mapToEntity(value)
    }
}
