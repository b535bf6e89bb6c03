package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetAccountDeleteInfoTextFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<DeleteAccountInfoResponseData>, Any> {
    override fun invoke(it: ApiResponse<DeleteAccountInfoResponseData>): Any {
        // Takes the whole ApiResponse<*> wrapper; ResponseUtils.unwrapResponse unwraps it and the value is
        // returned as Any.
        return ResponseUtils.unwrapResponse(it)
    }
}
