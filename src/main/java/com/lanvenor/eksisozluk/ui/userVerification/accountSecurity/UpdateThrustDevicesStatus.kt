/*
 * Copies the authenticator app and e-mail confirmation flags from a loaded device-info view state
 * into the view model's repository, and writes nothing when the state carries no data.
 */
package com.lanvenor.eksisozluk.ui.userVerification.accountSecurity

import app.core.AccountSecurityViewModel
import com.lanvenor.domain.entities.mfa.ThrustDeviceInfoPropertyEntity
import com.lanvenor.eksisozluk.entities.ViewState

// Stores the authenticator app and e-mail confirmation flags of the loaded device info.
suspend fun updateThrustDevicesStatus(trustedDevices:ViewState<ThrustDeviceInfoPropertyEntity>,viewModel: AccountSecurityViewModel){

    // The authenticator flag is written first, and only when data is non-null; a null data object
    // skips both repository writes.
    trustedDevices.data?.let {
        viewModel.repository.setAuthenticatorAppConfirmationEnabled (it.isAuthenticatorAppConfirmationEnabled)
        it.isAuthenticatorAppConfirmationEnabled
    }
    trustedDevices.data?.let {
        viewModel.repository.setEmailConfirmationEnabled(it.isEmailConfirmationEnabled)
        it.isEmailConfirmationEnabled
    }

}
