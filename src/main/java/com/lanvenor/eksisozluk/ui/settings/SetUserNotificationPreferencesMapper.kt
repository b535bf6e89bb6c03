/*
 * Maps the response to a notification-preference update into the UI model through the view model's
 * userNotificationPreferencesMapper.Flowable, the same mapper that
 * UserNotificationPreferencesMapper uses.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.domain.entities.userNotificationPreference.UserNotificationPreferenceResponseEntity
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse

internal class SetUserNotificationPreferencesMapper(private val viewModel: SettingsVM) : (UserNotificationPreferenceResponseEntity) -> UserNotificationPreferenceResponse? {
    override fun invoke(t: UserNotificationPreferenceResponseEntity): UserNotificationPreferenceResponse? {
        return viewModel.userNotificationPreferencesMapper.Flowable(t)
    }
}
