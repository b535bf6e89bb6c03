package com.lanvenor.eksisozluk.ui.signIn.base

import __.n82
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse

private class LoadingStateEmitter(private val callback: (ViewState<GetTokenResponse>) -> Unit) : (n82) -> Unit {
    /**
     * Ignores d and emits a loading state with no data.
     */
    override fun invoke(d: n82) { callback(ViewState.loading()) }
}
