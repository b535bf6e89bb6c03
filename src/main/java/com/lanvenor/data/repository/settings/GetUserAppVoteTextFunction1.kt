package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData
import common.ApiResponse
import common.ResponseMapper

internal class GetUserAppVoteTextFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<UserAppRatingInfoResponseData>, Any> {
    override fun invoke(it: ApiResponse<UserAppRatingInfoResponseData>): Any {
        // The wrapper is passed whole; this class inspects neither the status nor the payload.
        return ResponseMapper.toResult(it)
    }
}
