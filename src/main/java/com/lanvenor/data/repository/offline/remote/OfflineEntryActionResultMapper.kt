/*
 * Takes the Retrofit response itself, imported under the ApiResponse alias rather than the
 * project's network ApiResponse, and returns what ResponseUtils.unwrapAuthResponse yields for it.
 */
package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.network.ResponseUtils
import retrofit2.Response as ApiResponse

/**
 * Uses ResponseUtils.unwrapAuthResponse rather than unwrapResponse: GeneralResponseData comes
 * without the Data envelope.
 */
class OfflineEntryActionResultMapper(private val repository: OfflineEntryRepository) : Function1<ApiResponse<GeneralResponseData>, Any?> {
    override fun invoke(response: ApiResponse<GeneralResponseData>): Any? {
        // Success and failure handling is decided entirely inside unwrapAuthResponse, and this
        // class adds no checks of its own.
        return ResponseUtils.unwrapAuthResponse(response)
    }
}
