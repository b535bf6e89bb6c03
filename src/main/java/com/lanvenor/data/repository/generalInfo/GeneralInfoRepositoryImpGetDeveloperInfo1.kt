/*
 * Unwraps a developer-data network response into its payload, as a callable function object.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.DeveloperResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetDeveloperInfo1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<DeveloperResponseData>, DeveloperResponseData> {

    override operator fun invoke(response: ApiResponse<DeveloperResponseData>): DeveloperResponseData {
        // with makes repository the receiver, so toResult resolves in its scope.
        return with(repository) { response.toResult() }
    }
}
