/*
 * Saves the login details to tokenStorage on success, then publishes every state to loginState.
 */
package com.lanvenor.eksisozluk.ui.signIn.base

import __.StorageKeys
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

private class ExternalLoginStateUpdater(private val vm: SignInViewModel, private val userName: String) : (ViewState<GetTokenResponse>) -> Unit {
    override fun invoke(p1: ViewState<GetTokenResponse>) {
        // Storage needs both SUCCESS status and non-null data; any other state skips it.
        if (p1.data != null && p1.status == ViewStatus.SUCCESS) {
            vm.tokenStorage.saveToken(p1.data)
            vm.tokenStorage.saveString(StorageKeys.USERNAME, userName)
            vm.tokenStorage.saveBoolean(StorageKeys.IS_LOGGED_IN, true)
        }
        // This is set after saving, so loginState observers find the token already stored.
        vm.loginState.value = p1
    }
}
