package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetServerTime1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<Long>, Result<Long>> {

    override operator fun invoke(response: ApiResponse<Long>): Result<Long> {
        return with(repository) { response.toResult() }
    }
}
