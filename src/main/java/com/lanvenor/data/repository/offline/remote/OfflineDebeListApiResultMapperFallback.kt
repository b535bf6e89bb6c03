package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData
import common.ApiResponse
import common.mapApiResponse

/**
 * Same mapping as OfflineDebeListApiResultMapper: the response goes to mapApiResponse and comes
 * back as Any?.
 */
class OfflineDebeListApiResultMapperFallback(private val repository: OfflineEntryRepository) : Function1<ApiResponse<OfflineDebeResponseData>, Any?> {
    override fun invoke(response: ApiResponse<OfflineDebeResponseData>): Any? {
        return mapApiResponse(response)
    }
}
