/*
 * Turns the authenticator-app setting off by calling updateAuthApp(false) on the view model's auth
 * data source.
 */
package com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp

import app.core.AuthAppSetupViewModel

internal suspend fun disableAuthApp(viewModel: AuthAppSetupViewModel) {
    viewModel.authDataSource.updateAuthApp(false)
}
