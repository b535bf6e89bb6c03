package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.SeylerSeedingResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetSeylerSeeding1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<SeylerSeedingResponseData>, Result<SeylerSeedingDataEntity>> {
    override fun invoke(response: ApiResponse<SeylerSeedingResponseData>): Result<SeylerSeedingDataEntity> {
        return with(repository) { response.toResult() }
    }
}
