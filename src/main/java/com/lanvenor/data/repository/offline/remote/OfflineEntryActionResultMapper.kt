package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.general.GeneralResponseData
import common.ApiResponse
import common.mapOfflineEntryResponse

/**
 * Uses mapOfflineEntryResponse rather than mapApiResponse for responses carrying
 * GeneralResponseData.
 */
class OfflineEntryActionResultMapper(private val repository: OfflineEntryRepository) : Function1<ApiResponse<GeneralResponseData>, Any?> {
    override fun invoke(response: ApiResponse<GeneralResponseData>): Any? {
        return mapOfflineEntryResponse(response)
    }
}
