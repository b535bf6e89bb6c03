/*
 * Subscriber for external registration states. When a state carries a token it saves the login to
 * preferences, and it always publishes the state to the UI.
 */
package com.lanvenor.eksisozluk.ui.signIn.externalRegister

import __.AuthKeys
import __.ExternalRegisterVM
import app.core.PrefKeys
import kotlin.jvm.functions.Function1 as UnaryFunction
import __.UnitResult
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import kotlin.jvm.internal.Lambda

internal class ExternalRegisterVMExternalRegister3(val viewModel: ExternalRegisterVM, val params: HashMap<String, Any?>) :
    Lambda<Any?>(1), UnaryFunction<ViewState<*>, UnitResult> {
    override fun invoke(state: ViewState<*>): UnitResult {

        state.toString()

        // A state without data is still published, but nothing is stored for it.
        if (state.data != null) {
            viewModel.prefs.saveToken(state.data as GetTokenResponse)
            // The client id saved is the one made for this request and used in its signature.
            viewModel.prefs.putString(PrefKeys.CLIENT_ID, params[AuthKeys.CLIENT_ID] as String?)
            viewModel.prefs.putBoolean(PrefKeys.LOGGED_IN, true)
        }

        // Publishing comes after the preference writes, so observers that react to it can already
        // read the stored token.
        viewModel.stateLiveData.publish(state)
        return UnitResult.INSTANCE
    }
}
