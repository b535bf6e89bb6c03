package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData
import common.ApiResponse
import common.mapApiResponse

/**
 * Hands the raw API response to mapApiResponse and returns its result untyped, as Any?.
 */
class OfflineDebeListApiResultMapper(private val repository: OfflineEntryRepository) : Function1<ApiResponse<OfflineDebeResponseData>, Any?> {
    override fun invoke(response: ApiResponse<OfflineDebeResponseData>): Any? {
        return mapApiResponse(response)
    }
}
