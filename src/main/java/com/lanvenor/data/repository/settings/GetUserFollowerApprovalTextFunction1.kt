/*
 * Unwraps an ApiResponse<FollowApprovalInfoResponseData> via ResponseUtils.unwrapResponse and
 * returns the result as Any; the body matches GetSubscriptionInfoTextFunction1, which takes the
 * same response type.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetUserFollowerApprovalTextFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<FollowApprovalInfoResponseData>, Any> {
    override fun invoke(it: ApiResponse<FollowApprovalInfoResponseData>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
