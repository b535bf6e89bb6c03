/*
 * Passes an ApiResponse<TwitterAuthUrlData> whole to ResponseUtils.unwrapResponse and returns its
 * result as Any, with no mapping; GetTwitterAuthUrlFunction2 maps the bare TwitterAuthUrlData.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.TwitterAuthUrlData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetTwitterAuthUrlFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<TwitterAuthUrlData>, Any> {
    override fun invoke(it: ApiResponse<TwitterAuthUrlData>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
