/*
 * Unwraps the network response to a set-preference request into the preference data it returns,
 * the same payload type the read path unwraps.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpSetUserNotificationPreference1(
    private val repository: GeneralInfoRepository
) : Function1<ApiResponse<UserNotificationPreferenceResponseData>, UserNotificationPreferenceResponseData> {
    override fun invoke(response: ApiResponse<UserNotificationPreferenceResponseData>): UserNotificationPreferenceResponseData {
        // toResult resolves within the repository's scope.
        return with(repository) {
            response.toResult()
        }
    }
}
