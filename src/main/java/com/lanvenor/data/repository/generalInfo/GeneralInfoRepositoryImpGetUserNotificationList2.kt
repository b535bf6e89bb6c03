/*
 * Pulls the notification list out of the base response data and maps it to a list of domain
 * entities.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.domain.entities.userNotification.UserNotificationResponseEntity
import com.lanvenor.data.entities.userNotification.UserNotificationBaseResponseData
import com.lanvenor.data.entities.userNotification.UserNotificationResponseEntityMapper

class GeneralInfoRepositoryImpGetUserNotificationList2(private val userNotificationResponseEntityMapper: UserNotificationResponseEntityMapper) :
    (UserNotificationBaseResponseData) -> List<UserNotificationResponseEntity> {
    override fun invoke(data: UserNotificationBaseResponseData): List<UserNotificationResponseEntity> {
        // Null notifications turn into an empty list, so the mapper never receives null and
        // callers get an empty list.
        return userNotificationResponseEntityMapper.mapToListEntity(
            data.notifications ?: emptyList()
        )
    }
}
