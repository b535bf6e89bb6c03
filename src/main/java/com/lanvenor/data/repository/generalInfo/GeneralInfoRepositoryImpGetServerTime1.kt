/*
 * Unwraps a server-time network response into its bare Double value.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetServerTime1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<Double>, Double> {

    override operator fun invoke(response: ApiResponse<Double>): Double {
        // The repository scope supplies toResult here.
        return with(repository) { response.toResult() }
    }
}
