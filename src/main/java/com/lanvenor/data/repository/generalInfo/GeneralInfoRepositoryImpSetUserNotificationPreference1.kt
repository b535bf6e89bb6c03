package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpSetUserNotificationPreference1(
    private val repository: GeneralInfoRepository
) : Function1<ApiResponse<UserNotificationPreferenceResponseData>, Result<UserNotificationPreferenceResponse>> {
    override fun invoke(response: ApiResponse<UserNotificationPreferenceResponseData>): Result<UserNotificationPreferenceResponse> {
        return with(repository) {
            response.toResult()
        }
    }
}
