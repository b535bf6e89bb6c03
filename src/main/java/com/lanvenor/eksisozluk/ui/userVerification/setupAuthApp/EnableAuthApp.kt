/*
 * Turns the authenticator-app setting on by calling updateAuthApp(true) on the view model's auth
 * data source.
 */
package com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp

import app.core.AuthAppSetupViewModel

internal suspend fun enableAuthApp(viewModel: AuthAppSetupViewModel) {
    viewModel.authDataSource.updateAuthApp(true)
}
