/*
 * Forwards every Twitter auth URL ViewState, whatever its status, unchanged to the view model's
 * twitterAuthUrlState.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.settings.TwitterAuthUrlEntity
import com.lanvenor.eksisozluk.entities.ViewState

internal class ConnectedAccountsVMGetTwitterAuthUrl2(
	private val viewModel: ConnectedAccountsVM
) : Function1<ViewState<TwitterAuthUrlEntity?>, Unit> {
	override fun invoke(state: ViewState<TwitterAuthUrlEntity?>) {
		viewModel.twitterAuthUrlState.setValue(state)
	}
}
