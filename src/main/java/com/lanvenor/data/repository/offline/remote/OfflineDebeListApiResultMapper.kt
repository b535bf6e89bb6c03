package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the raw API response to ResponseUtils.unwrapResponse and returns its result untyped, as Any?.
 */
class OfflineDebeListApiResultMapper(private val repository: OfflineEntryRepository) : Function1<ApiResponse<OfflineDebeResponseData>, Any?> {
    override fun invoke(response: ApiResponse<OfflineDebeResponseData>): Any? {
        return ResponseUtils.unwrapResponse(response)
    }
}
