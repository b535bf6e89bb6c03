package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData
import common.ApiResponse
import common.ResponseMapper

internal class GetUserFollowerApprovalTextFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<FollowApprovalInfoResponseData>, Any> {
    override fun invoke(it: ApiResponse<FollowApprovalInfoResponseData>): Any {
        // Identical to GetSubscriptionInfoTextFunction1, which takes the same
        // FollowApprovalInfoResponseData response type.
        return ResponseMapper.toResult(it)
    }
}
