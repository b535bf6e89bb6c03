package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseEntityMapper

class GeneralInfoRepositoryImpGetUserNotificationPreference2(private val userNotificationPreferenceResponseEntityMapper: UserNotificationPreferenceResponseEntityMapper) :
    (UserNotificationPreferenceResponseData) -> UserNotificationPreferenceResponse {
    override fun invoke(data: UserNotificationPreferenceResponseData): UserNotificationPreferenceResponse {
        return userNotificationPreferenceResponseEntityMapper.mapToEntity(data)
    }
}
