/*
 * Stores each ViewState it receives in the view model's deleteAccountState without filtering, so
 * the latest state replaces the one before it.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountResponse

private class DeleteAccountStateUpdater(private val vm: DeactiveDeleteAccountVM) : (ViewState<DeleteAccountResponse>) -> Unit {
    override fun invoke(p1: ViewState<DeleteAccountResponse>) { vm.deleteAccountState.value = p1 }
}
