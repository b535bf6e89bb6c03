/*
 * Unwraps a network response carrying notification preference data into the bare payload, which
 * the preference mapping step converts to a domain entity.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetUserNotificationPreference1(
    private val repository: GeneralInfoRepository
) : (ApiResponse<UserNotificationPreferenceResponseData>) -> UserNotificationPreferenceResponseData {

    override fun invoke(response: ApiResponse<UserNotificationPreferenceResponseData>): UserNotificationPreferenceResponseData {
        // toResult resolves within the repository's scope.
        return with(repository) {
            response.toResult()
        }
    }

}
