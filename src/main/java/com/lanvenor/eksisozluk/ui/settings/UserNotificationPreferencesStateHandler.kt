/*
 * Posts each notification-preference view state unchanged to userNotificationPreferencesState, so
 * loading and error states reach observers too.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse

internal class UserNotificationPreferencesStateHandler(private val viewModel: SettingsVM) : (ViewState<UserNotificationPreferenceResponse>) -> Unit {
    override fun invoke(t: ViewState<UserNotificationPreferenceResponse>) {
        viewModel.userNotificationPreferencesState.postValue(t)
    }
}
