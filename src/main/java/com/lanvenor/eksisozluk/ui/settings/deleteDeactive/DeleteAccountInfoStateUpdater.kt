/*
 * Forwards every ViewState for the account info into the view model's deleteAccountInfoState,
 * replacing the previous value without checking its status or data.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountInfoResponse

private class DeleteAccountInfoStateUpdater(private val vm: DeactiveDeleteAccountVM) : (ViewState<DeleteAccountInfoResponse>) -> Unit {
    override fun invoke(p1: ViewState<DeleteAccountInfoResponse>) { vm.deleteAccountInfoState.value = p1 }
}
