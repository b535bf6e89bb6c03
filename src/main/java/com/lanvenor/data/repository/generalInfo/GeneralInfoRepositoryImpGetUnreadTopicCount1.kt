package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetUnreadTopicCount1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<Int>, Result<Int>> {

    override operator fun invoke(response: ApiResponse<Int>): Result<Int> {
        return with(repository) { response.toResult() }
    }
}
