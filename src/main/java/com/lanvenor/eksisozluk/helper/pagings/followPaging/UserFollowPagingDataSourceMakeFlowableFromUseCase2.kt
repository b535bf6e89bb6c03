package com.lanvenor.eksisozluk.helper.pagings.followPaging

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity

/**
 * Flags the source as being on its last page when the requested page
 * equals the response's pageCount
 *
 * @param targetPage targetPage
 * @param source source
 * @return UserFollowListBaseResponseEntity
 */
internal class UserFollowPagingDataSourceMakeFlowableFromUseCase2(
    private val targetPage: Int,
    private val source: UserFollowPagingDataSource,
) : (Any?) -> UserFollowListBaseResponseEntity {

    override fun invoke(response: Any?): UserFollowListBaseResponseEntity {
        val itemList = response as UserFollowListBaseResponseEntity
        val pageCount = itemList.pageCount
        // This is an exact match: targetPage 5 with pageCount 5 sets the flag, but page 6 does
        // not. A null pageCount leaves the flag as it was.
        if (pageCount != null && targetPage == pageCount) {
            // Never reset here, so it stays true once set.
            source.isLastPage = true
        }
        return itemList
    }
}
