/*
 * Publishes only the payload of successful user-property states to userPropertyState.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

internal class UserPropertyStateHandler(private val viewModel: SettingsVM) : (ViewState<UserProperityResponse>) -> Unit {
    override fun invoke(t: ViewState<UserProperityResponse>) {
        // Loading, error, and successes with null data are dropped here, so observers see only the
        // new data and never progress or failure.
        if (t.status == ViewStatus.SUCCESS && t.data != null) {
            viewModel.userPropertyState.postValue(t.data)
        }
    }
}
