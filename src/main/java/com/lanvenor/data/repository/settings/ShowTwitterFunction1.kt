/*
 * Takes an ApiResponse with any payload type (star projection), hands it to
 * ResponseUtils.unwrapResponse and returns that result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class ShowTwitterFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<*>, Any> {
    override fun invoke(it: ApiResponse<*>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
