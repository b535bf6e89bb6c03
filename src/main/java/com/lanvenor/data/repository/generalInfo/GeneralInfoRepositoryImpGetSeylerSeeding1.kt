/*
 * Unwraps a network response carrying SeylerSeedingResponseData into that payload, for the mapping
 * step that takes the same type.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.SeylerSeedingResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetSeylerSeeding1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<SeylerSeedingResponseData>, SeylerSeedingResponseData> {
    override fun invoke(response: ApiResponse<SeylerSeedingResponseData>): SeylerSeedingResponseData {
        // toResult resolves against the repository.
        return with(repository) { response.toResult() }
    }
}
