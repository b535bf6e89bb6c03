/*
 * Routes a GeneralResponseEntity ViewState by its status ordinal: 0 calls reloadPreferences, 2
 * publishes the state to visibilityState, and any other ordinal is ignored.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState

internal class ConnectedAccountsVMHideFacebook1(
	private val viewModel: ConnectedAccountsVM
) : Function1<ViewState<GeneralResponseEntity?>, Unit> {
	override fun invoke(state: ViewState<GeneralResponseEntity?>) {
		// The branch follows the enum's declaration position, so reordering the status enum
		// changes which branch runs.
		when (state.status.ordinal) {
			0 -> viewModel.reloadPreferences()
			2 -> viewModel.visibilityState.setValue(state)
		}
	}
}
