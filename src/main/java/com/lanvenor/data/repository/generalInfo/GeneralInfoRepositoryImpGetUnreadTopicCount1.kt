/*
 * Unwraps a network response carrying an unread topic count into the bare Int.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetUnreadTopicCount1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<Int>, Int> {

    override operator fun invoke(response: ApiResponse<Int>): Int {
        // toResult resolves via repository scope.
        return with(repository) { response.toResult() }
    }
}
