/*
 * Subscriber for login states. When a state carries a token it saves the token, stores the
 * username under the CLIENT_ID key, refreshes preferences and marks the user as logged in.
 */
package com.lanvenor.eksisozluk.ui.signIn.login

import __.LoginVM
import app.core.PrefKeys
import kotlin.jvm.functions.Function1 as UnaryFunction
import __.UnitResult
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import kotlin.jvm.internal.Lambda

internal class LoginVMNewTypeLogin3(val viewModel: LoginVM, val username: String?) :
    Lambda<Any?>(1), UnaryFunction<ViewState<*>, UnitResult> {
    override fun invoke(state: ViewState<*>): UnitResult {

        if (state.data != null) {
            viewModel.prefs.saveToken(state.data as GetTokenResponse)
            viewModel.prefs.putString(PrefKeys.CLIENT_ID, username)
            // The refresh runs after the token and client id are written and before the logged-in
            // flag is set.
            viewModel.prefs.refresh()
            viewModel.prefs.putBoolean(PrefKeys.LOGGED_IN, true)
        }

        // Every state is published, whether it carries data or not.
        viewModel.stateLiveData.publish(state)
        return UnitResult.INSTANCE
    }

}
