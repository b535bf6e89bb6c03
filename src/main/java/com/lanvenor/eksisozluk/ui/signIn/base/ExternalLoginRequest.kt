/*
 * Builds the external-login parameters and returns whatever the repository's externalLogin call
 * produces for them.
 */
package com.lanvenor.eksisozluk.ui.signIn.base

import __.LoginHelper
import __.LoginKeys

private class ExternalLoginRequest(private val vm: SignInViewModel, private val provider: String, private val accessToken: String) : (Double) -> Any {
    override fun invoke(p1: Double): Any {
        val params = LoginHelper.buildParams(vm.tokenStorage, p1, provider)
        // This is set after buildParams, so this token replaces any entry already stored under
        // accessToken.
        params[LoginKeys.accessToken] = accessToken
        return vm.loginRepositoryHolder.loginRepository.externalLogin(params)
    }
}
