/*
 * A singleton object with the same function type as the other state handlers; invoking it posts
 * nothing and changes no state.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse

internal object SetUserNotificationPreferencesStateHandler : (ViewState<UserNotificationPreferenceResponse>) -> Unit {
    override fun invoke(t: ViewState<UserNotificationPreferenceResponse>) {
    }
}
