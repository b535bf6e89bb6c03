package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData
import common.ApiResponse
import common.ResponseMapper

/**
 * Takes ApiResponse<FollowApprovalInfoResponseData>, the same payload type as
 * GetUserFollowerApprovalTextFunction1.
 */
internal class GetSubscriptionInfoTextFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<FollowApprovalInfoResponseData>, Any> {
    override fun invoke(it: ApiResponse<FollowApprovalInfoResponseData>): Any {
        return ResponseMapper.toResult(it)
    }
}
