package com.lanvenor.eksisozluk.helper.pagings.followPaging

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity

/**
 * Marks the author whose id equals the current user's id as "me"
 *
 * @param source source
 * @return UserFollowListBaseResponseEntity
 */
internal class UserFollowPagingDataSourceMakeFlowableFromUseCase1(
    private val source: UserFollowPagingDataSource,
) : (Any?) -> UserFollowListBaseResponseEntity {

    override fun invoke(response: Any?): UserFollowListBaseResponseEntity {
        val itemList = response as UserFollowListBaseResponseEntity
        // A null author list is left as is; the same entity is changed in place and returned.
        itemList.authorResponseData?.forEach {
            val userId = it.id
            // An author with a null id is never marked, even when currentUserId is null.
            if (userId != null && source.currentUserId == userId) {
                // Only ever sets the flag; it never clears it.
                it.me = true
            }
        }
        return itemList
    }
}
