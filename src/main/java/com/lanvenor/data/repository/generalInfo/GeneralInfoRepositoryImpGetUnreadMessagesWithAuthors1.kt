package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetUnreadMessagesWithAuthors1(
    private val repository: GeneralInfoRepository,
) : Function1<ApiResponse<List<UnreadUserData>>, Result<List<UnreadUserDataEntity>>> {

    override operator fun invoke(
        response: ApiResponse<List<UnreadUserData>>,
    ): Result<List<UnreadUserDataEntity>> {
        return with(repository) { response.toResult() }
    }
}
