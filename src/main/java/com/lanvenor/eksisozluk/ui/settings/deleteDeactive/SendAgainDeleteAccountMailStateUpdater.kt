/*
 * Copies each ViewState it receives into the view model's sendAgainState. That holder is separate
 * from deleteAccountState, so the two flows never overwrite each other's state.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountResponse

private class SendAgainDeleteAccountMailStateUpdater(private val vm: DeactiveDeleteAccountVM) : (ViewState<DeleteAccountResponse>) -> Unit {
    override fun invoke(p1: ViewState<DeleteAccountResponse>) { vm.sendAgainState.value = p1 }
}
