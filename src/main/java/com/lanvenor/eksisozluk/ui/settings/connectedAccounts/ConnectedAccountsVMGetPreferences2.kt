/*
 * Publishes each incoming preferences ViewState to the view model's preferencesState.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.settings.PreferencesEntity
import com.lanvenor.eksisozluk.entities.ViewState

internal class ConnectedAccountsVMGetPreferences2(
	private val viewModel: ConnectedAccountsVM
) : Function1<ViewState<PreferencesEntity?>, Unit> {
	override fun invoke(state: ViewState<PreferencesEntity?>) {
		state.toString()
		// Builds a fresh ViewState from the same status, data and message instead of forwarding
		// the received instance.
		viewModel.preferencesState.setValue(ViewState(state.status, state.data, state.message))
	}
}
