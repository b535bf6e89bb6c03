package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData
import common.ApiResponse
import common.ResponseMapper

internal class GetSubscriptionPageDetailFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<SubscriptionPageDetailResponseData>, Any> {
    override fun invoke(it: ApiResponse<SubscriptionPageDetailResponseData>): Any {
        // No status or error check happens here; ResponseMapper.toResult alone decides the result.
        return ResponseMapper.toResult(it)
    }
}
