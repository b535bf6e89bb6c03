package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.TwitterAuthUrlData
import common.ApiResponse
import common.ResponseMapper

internal class GetTwitterAuthUrlFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<TwitterAuthUrlData>, Any> {
    override fun invoke(it: ApiResponse<TwitterAuthUrlData>): Any {
        // Returns the toResult value unchanged, typed Any, so the caller must cast it.
        return ResponseMapper.toResult(it)
    }
}
