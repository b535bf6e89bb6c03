/*
 * Unwraps a network response carrying the base notification payload, which still wraps the
 * notification list, for the step that extracts and maps that list.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.userNotification.UserNotificationBaseResponseData
import com.lanvenor.data.network.ApiResponse

class GeneralInfoRepositoryImpGetUserNotificationList1(
    private val repository: GeneralInfoRepository
) : (ApiResponse<UserNotificationBaseResponseData>) -> UserNotificationBaseResponseData {

    override fun invoke(response: ApiResponse<UserNotificationBaseResponseData>): UserNotificationBaseResponseData {
        return with(repository) { response.toResult() }
    }
}
