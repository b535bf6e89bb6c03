package com.lanvenor.eksisozluk.ui.userVerification.accountSecurity

import app.core.AccountSecurityViewModel
import kotlinx.coroutines.flow.collect

// Forwards every flag change from the repository to the view model's flow.
suspend fun observeSecurityStatusFlagChange(viewModel: AccountSecurityViewModel){
    // collect suspends while the repository flow is active, so this returns only after that flow
    // completes.
    viewModel.repository.securityStatusFlow.collect{
        viewModel.trustedDevicesFlow.emit(it)
    }
}
suspend fun observeDeletionStatusFlagChange(viewModel: AccountSecurityViewModel){
    viewModel.repository.deletionStatusFlow.collect{
        viewModel.deletionFlow.emit(it)
    }
}
