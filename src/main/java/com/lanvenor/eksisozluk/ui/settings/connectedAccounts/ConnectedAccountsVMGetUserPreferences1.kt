/*
 * Hands each UserProperityResponseEntity to the view model's userPreferencesSubject through
 * Flowable and returns that call's result unchanged.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts

import com.lanvenor.domain.entities.user.UserProperityResponseEntity

internal class ConnectedAccountsVMGetUserPreferences1(
	private val viewModel: ConnectedAccountsVM
) : Function1<UserProperityResponseEntity, Any> {
	override fun invoke(entity: UserProperityResponseEntity): Any = viewModel.userPreferencesSubject.Flowable(entity)
}
