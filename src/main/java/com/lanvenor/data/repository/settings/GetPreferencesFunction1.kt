package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.PreferencesData
import common.ApiResponse
import common.ResponseMapper

internal class GetPreferencesFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<PreferencesData>, Any> {
    override fun invoke(it: ApiResponse<PreferencesData>): Any {
        // Same shape as the other Function1 wrappers; only the payload type, PreferencesData,
        // differs.
        return ResponseMapper.toResult(it)
    }
}
