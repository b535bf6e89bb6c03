/*
 * Stores the plain GeneralResponse, not a ViewState wrapper, in the SignInViewModel's
 * canRegisterNickState.
 */
package com.lanvenor.eksisozluk.ui.signIn.base

import com.lanvenor.eksisozluk.entities.general.GeneralResponse

private class CanRegisterNickStateUpdater(private val vm: SignInViewModel) : (GeneralResponse) -> Unit {
    override fun invoke(p1: GeneralResponse) { vm.canRegisterNickState.value = p1 }
}
