/*
 * Sets isBuddy to true on each author of a domain follow-list response and returns that same
 * instance, changed in place rather than copied.
 */
package com.lanvenor.eksisozluk.helper.pagings.followPaging

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity

/**
 * Marks every author of the response as a buddy
 *
 * @return UserFollowListBaseResponseEntity
 */
internal object UserFollowPagingDataSourceMakeFlowableFromUseCaseFlowable4 :
    (Any?) -> UserFollowListBaseResponseEntity {

    override fun invoke(response: Any?): UserFollowListBaseResponseEntity {
        val itemList = response as UserFollowListBaseResponseEntity
        // A null author list is skipped, so the response passes through unchanged.
        itemList.authorResponseData?.forEach {
            it.isBuddy = true
        }
        return itemList
    }
}
