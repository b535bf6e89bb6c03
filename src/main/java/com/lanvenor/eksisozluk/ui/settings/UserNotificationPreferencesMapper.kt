/*
 * Converts a notification-preference response entity into its UI model with the view model's
 * userNotificationPreferencesMapper.Flowable, giving a function that may return null.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.domain.entities.userNotificationPreference.UserNotificationPreferenceResponseEntity
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse

internal class UserNotificationPreferencesMapper(private val viewModel: SettingsVM) : (UserNotificationPreferenceResponseEntity) -> UserNotificationPreferenceResponse? {
    override fun invoke(t: UserNotificationPreferenceResponseEntity): UserNotificationPreferenceResponse? {
        return viewModel.userNotificationPreferencesMapper.Flowable(t)
    }
}
