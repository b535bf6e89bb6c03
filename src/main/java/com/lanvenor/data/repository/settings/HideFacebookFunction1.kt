/*
 * Accepts an ApiResponse with any payload type (star projection), unwraps it with
 * ResponseUtils.unwrapResponse and returns the result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class HideFacebookFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<*>, Any> {
    override fun invoke(it: ApiResponse<*>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
