package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Same mapping as OfflineDebeListApiResultMapper: the response goes to ResponseUtils.unwrapResponse and comes
 * back as Any?.
 */
class OfflineDebeListApiResultMapperFallback(private val repository: OfflineEntryRepository) : Function1<ApiResponse<OfflineDebeResponseData>, Any?> {
    override fun invoke(response: ApiResponse<OfflineDebeResponseData>): Any? {
        return ResponseUtils.unwrapResponse(response)
    }
}
