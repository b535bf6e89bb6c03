package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpIsFollowInfoGrant1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<IsFollowResponseData>, Result<IsFollowResponseData>> {

    override fun invoke(response: ApiResponse<IsFollowResponseData>) = with(repository) {
        response.toResult()
    }
}
