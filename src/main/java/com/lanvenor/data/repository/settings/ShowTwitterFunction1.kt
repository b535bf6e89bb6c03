package com.lanvenor.data.repository.settings

import common.ApiResponse
import common.ResponseMapper

internal class ShowTwitterFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<*>, Any> {
    override fun invoke(it: ApiResponse<*>): Any {
        // toResult gets the response untouched, and no payload type is enforced.
        return ResponseMapper.toResult(it)
    }
}
