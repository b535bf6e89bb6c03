/*
 * Converts notification preference response data into its domain entity by delegating entirely to
 * the injected mapper.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.domain.entities.userNotificationPreference.UserNotificationPreferenceResponseEntity
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseEntityMapper

/**
 * Has the same mapper type and signature as the set-preference mapping step, so both requests end
 * in the same entity type.
 */
class GeneralInfoRepositoryImpGetUserNotificationPreference2(private val userNotificationPreferenceResponseEntityMapper: UserNotificationPreferenceResponseEntityMapper) :
    (UserNotificationPreferenceResponseData) -> UserNotificationPreferenceResponseEntity {
    override fun invoke(data: UserNotificationPreferenceResponseData): UserNotificationPreferenceResponseEntity {
        return userNotificationPreferenceResponseEntityMapper.mapToEntity(data)
    }
}
