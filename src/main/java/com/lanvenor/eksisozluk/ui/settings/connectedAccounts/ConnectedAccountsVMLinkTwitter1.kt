/*
 * Hands each GeneralResponseEntity to the view model's shared generalResponseSubject through
 * Flowable and returns that call's result unchanged.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class ConnectedAccountsVMLinkTwitter1(
	private val viewModel: ConnectedAccountsVM
) : Function1<GeneralResponseEntity, Any> {
	override fun invoke(entity: GeneralResponseEntity): Any = viewModel.generalResponseSubject.Flowable(entity)
}
