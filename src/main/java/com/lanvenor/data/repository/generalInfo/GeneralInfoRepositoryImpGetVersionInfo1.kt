/*
 * Unwraps a network response carrying client version info into the bare ClientInfoResponseData
 * payload for the version mapping step.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.clientInfo.ClientInfoResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetVersionInfo1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<ClientInfoResponseData>, ClientInfoResponseData> {

    override operator fun invoke(
        response: ApiResponse<ClientInfoResponseData>,
    ): ClientInfoResponseData {
        // The repository is the receiver for toResult.
        return with(repository) { response.toResult() }
    }
}
