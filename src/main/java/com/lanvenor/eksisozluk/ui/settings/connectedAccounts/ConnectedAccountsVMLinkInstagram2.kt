/*
 * Routes a GeneralResponseEntity ViewState by status ordinal: ordinal 0 reloads preferences,
 * ordinal 2 sets linkState to the received state, and other ordinals do nothing.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState

internal class ConnectedAccountsVMLinkInstagram2(
	private val viewModel: ConnectedAccountsVM
) : Function1<ViewState<GeneralResponseEntity?>, Unit> {
	override fun invoke(state: ViewState<GeneralResponseEntity?>) {
		when (state.status.ordinal) {
			0 -> viewModel.reloadPreferences()
			2 -> viewModel.linkState.setValue(state)
		}
	}
}
