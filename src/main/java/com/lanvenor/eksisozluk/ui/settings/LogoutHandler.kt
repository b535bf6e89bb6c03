/*
 * Starts a remote logout each time it is invoked and ignores the view state passed in; the
 * response is mapped by LogoutServiceRequestMapper and handled by
 * LogoutServiceRequestStateHandler.
 */
package com.lanvenor.eksisozluk.ui.settings

import app.core.Refresher
import com.lanvenor.data.repository.userRepository.UserRepositoryImp
import com.lanvenor.eksisozluk.entities.ViewState

internal class LogoutHandler(
        private val viewModel: Refresher
) : (ViewState<*>) -> Unit {
    override fun invoke(userEntityViewState: ViewState<*>) {
        viewModel.subscribe(
                (viewModel.repository.remoteSource as UserRepositoryImp)
                        .logoutSingle()
                        .map(LogoutServiceRequestMapper(viewModel)),
                LogoutServiceRequestStateHandler(viewModel)
        )
    }
}
