package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseEntityMapper

class GeneralInfoRepositoryImpSetUserNotificationPreference2(private val userNotificationPreferenceResponseEntityMapper: UserNotificationPreferenceResponseEntityMapper) :
    Function1<UserNotificationPreferenceResponseData, UserNotificationPreferenceResponse> {

    override fun invoke(data: UserNotificationPreferenceResponseData): UserNotificationPreferenceResponse {
        return userNotificationPreferenceResponseEntityMapper.mapToEntity(data)
    }
}
