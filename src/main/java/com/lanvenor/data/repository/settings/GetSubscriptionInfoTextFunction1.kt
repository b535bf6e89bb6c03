/*
 * Unwraps an ApiResponse<FollowApprovalInfoResponseData> through ResponseUtils.unwrapResponse and
 * returns the result as Any; GetUserFollowerApprovalTextFunction1 accepts this same response type
 * and has the same body.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetSubscriptionInfoTextFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<FollowApprovalInfoResponseData>, Any> {
    override fun invoke(it: ApiResponse<FollowApprovalInfoResponseData>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
