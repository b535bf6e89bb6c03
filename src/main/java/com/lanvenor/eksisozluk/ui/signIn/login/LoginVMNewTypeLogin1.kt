/*
 * Builds and sends the password login request once the server time is known. The base token
 * parameters come from preferences, the time and the client id, and the username, password and
 * grant type are added to them.
 */
package com.lanvenor.eksisozluk.ui.signIn.login

import __.ApiKeys
import __.ClientAuth
import __.LoginVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import com.lanvenor.data.repository.login.LoginRepository
import kotlin.jvm.internal.Lambda

internal class LoginVMNewTypeLogin1(
    val viewModel: LoginVM,
    val clientId: String?,
    val username: String?,
    val password: String?
) : Lambda<Any?>(1), UnaryFunction<Double, Any?> {

    override fun invoke(anInt: Double): Any? {

        // The server time goes into the base parameters, so this step must run after the time has
        // been fetched.
        val params = ClientAuth.baseTokenParams(
            viewModel.prefs,
            anInt,
            clientId
        )

        params[ApiKeys.LOGIN_USERNAME] = username
        params[ApiKeys.LOGIN_PASSWORD] = password
        // A grant_type of "password" asks for a token in exchange for the username and password.
        params["grant_type"] = "password"

        return (viewModel.loginHolder.service as LoginRepository).getToken(params)
    }

}
