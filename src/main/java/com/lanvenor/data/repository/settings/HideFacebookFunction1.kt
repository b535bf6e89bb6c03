package com.lanvenor.data.repository.settings

import common.ApiResponse
import common.ResponseMapper

internal class HideFacebookFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<*>, Any> {
    override fun invoke(it: ApiResponse<*>): Any {
        return ResponseMapper.toResult(it)
    }
}
