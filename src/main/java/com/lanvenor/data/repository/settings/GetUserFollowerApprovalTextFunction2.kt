/*
 * Maps FollowApprovalInfoResponseData with a FollowApprovalInfoResponseEntityMapper held from
 * construction and returns the result as Any; GetSubscriptionInfoTextFunction2 does the same with
 * the same mapper type.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseEntityMapper

internal class GetUserFollowerApprovalTextFunction2(private val mapper: FollowApprovalInfoResponseEntityMapper) :
    Function1<FollowApprovalInfoResponseData, Any> {
    override fun invoke(it: FollowApprovalInfoResponseData): Any {
        return mapper.mapToEntity(it)
    }
}
