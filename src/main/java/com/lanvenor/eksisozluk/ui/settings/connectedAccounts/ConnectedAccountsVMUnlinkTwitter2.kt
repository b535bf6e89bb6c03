/*
 * Calls reloadPreferences for every ViewState it receives, whatever the status; the received state
 * is never read or published to linkState.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState

internal class ConnectedAccountsVMUnlinkTwitter2(
	private val viewModel: ConnectedAccountsVM
) : Function1<ViewState<GeneralResponseEntity?>, Unit> {
	override fun invoke(state: ViewState<GeneralResponseEntity?>) {
		viewModel.reloadPreferences()
	}
}
