/*
 * Unwraps a network response holding a list of unread-message authors into the bare list, which is
 * the input type of the list-mapping step.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.UnreadUserResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetUnreadMessagesWithAuthors1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<List<UnreadUserResponseData>>, List<UnreadUserResponseData>> {

    override operator fun invoke(
        response: ApiResponse<List<UnreadUserResponseData>>,
    ): List<UnreadUserResponseData> {
        // The repository provides toResult's scope.
        return with(repository) { response.toResult() }
    }
}
