/*
 * Hands the whole ApiResponse<PreferencesData> to ResponseUtils.unwrapResponse and returns its
 * result as Any, with no mapping; GetPreferencesFunction2 maps the bare PreferencesData.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.PreferencesData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetPreferencesFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<PreferencesData>, Any> {
    override fun invoke(it: ApiResponse<PreferencesData>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
