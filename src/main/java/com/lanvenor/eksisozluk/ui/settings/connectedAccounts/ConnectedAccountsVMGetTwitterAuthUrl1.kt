/*
 * Hands each TwitterAuthUrlEntity to the view model's twitterAuthUrlSubject through Flowable and
 * returns that call's result unchanged.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.settings.TwitterAuthUrlEntity

internal class ConnectedAccountsVMGetTwitterAuthUrl1(
	private val viewModel: ConnectedAccountsVM
) : Function1<TwitterAuthUrlEntity, Any> {
	override fun invoke(entity: TwitterAuthUrlEntity): Any = viewModel.twitterAuthUrlSubject.Flowable(entity)
}
