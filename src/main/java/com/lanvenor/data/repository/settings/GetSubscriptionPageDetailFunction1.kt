package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetSubscriptionPageDetailFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<SubscriptionPageDetailResponseData>, Any> {
    override fun invoke(it: ApiResponse<SubscriptionPageDetailResponseData>): Any {
        // No status or error check happens here; ResponseUtils.unwrapResponse alone decides the result.
        return ResponseUtils.unwrapResponse(it)
    }
}
