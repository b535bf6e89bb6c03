package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.data.repository.userRepository.UserRepositoryImp
import com.lanvenor.eksisozluk.entities.ViewState

internal class LogoutHandler(
        private val viewModel: SettingsVM
) : (ViewState<*>) -> Unit {
    /**
     * Ignores the incoming state; each call starts a new logout request.
     */
    override fun invoke(userEntityViewState: ViewState<*>) {
        // Throws ClassCastException unless the held repository is a UserRepositoryImp.
        viewModel.subscribe(
                (viewModel.userRepositoryHolder.repository as UserRepositoryImp)
                        .logoutSingle()
                        .map(LogoutServiceRequestMapper(viewModel)),
                LogoutServiceRequestStateHandler(viewModel)
        )
    }
}
