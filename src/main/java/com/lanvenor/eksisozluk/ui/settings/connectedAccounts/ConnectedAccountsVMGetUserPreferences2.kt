/*
 * Forwards every user preferences ViewState, whatever its status, unchanged to the view model's
 * userPreferencesState.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.user.UserProperityResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState

internal class ConnectedAccountsVMGetUserPreferences2(
	private val viewModel: ConnectedAccountsVM
) : Function1<ViewState<UserProperityResponseEntity?>, Unit> {
	override fun invoke(state: ViewState<UserProperityResponseEntity?>) {
		viewModel.userPreferencesState.setValue(state)
	}
}
