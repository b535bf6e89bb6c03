/*
 * Hands each loaded PreferencesEntity to the view model's preferencesSubject through Flowable and
 * returns that call's result unchanged.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.settings.PreferencesEntity

internal class ConnectedAccountsVMGetPreferences1(
	private val viewModel: ConnectedAccountsVM
) : Function1<PreferencesEntity, Any> {
	override fun invoke(entity: PreferencesEntity): Any = viewModel.preferencesSubject.Flowable(entity)
}
