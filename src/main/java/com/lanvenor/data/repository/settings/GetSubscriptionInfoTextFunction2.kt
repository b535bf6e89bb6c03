/*
 * Maps FollowApprovalInfoResponseData with a FollowApprovalInfoResponseEntityMapper fixed at
 * construction, so every call on one instance uses the same mapper, and returns the result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseEntityMapper

internal class GetSubscriptionInfoTextFunction2(private val mapper: FollowApprovalInfoResponseEntityMapper) :
    Function1<FollowApprovalInfoResponseData, Any> {
    override fun invoke(it: FollowApprovalInfoResponseData): Any {
        return mapper.mapToEntity(it)
    }
}
