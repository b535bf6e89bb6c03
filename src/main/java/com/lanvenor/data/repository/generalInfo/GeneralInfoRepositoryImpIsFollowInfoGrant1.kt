/*
 * Unwraps a follow-info grant response into its bare Boolean.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpIsFollowInfoGrant1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<Boolean>, Boolean> {

    /**
     * The return type is inferred from toResult and must fit Boolean.
     */
    override fun invoke(response: ApiResponse<Boolean>) = with(repository) {
        response.toResult()
    }
}
