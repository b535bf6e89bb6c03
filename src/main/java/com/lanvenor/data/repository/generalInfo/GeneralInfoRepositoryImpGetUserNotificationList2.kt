package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.userNotification.UserNotificationBaseResponseData
import com.lanvenor.data.entities.userNotification.UserNotificationResponseEntityMapper

class GeneralInfoRepositoryImpGetUserNotificationList2(private val userNotificationResponseEntityMapper: UserNotificationResponseEntityMapper) :
    (UserNotificationBaseResponseData) -> List<UserNotificationResponse> {
    override fun invoke(data: UserNotificationBaseResponseData): List<UserNotificationResponse> {
        return userNotificationResponseEntityMapper.mapToListEntity(
            data.notifications ?: emptyList()
        )
    }
}
