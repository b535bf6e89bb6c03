/*
 * Ignores the Disposable it receives and passes ViewState.loading() to the wrapped callback, once
 * per call.
 */
package com.lanvenor.eksisozluk.ui.signIn.base

import io.reactivex.disposables.Disposable
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse

private class LoadingStateEmitter(private val callback: (ViewState<GetTokenResponse>) -> Unit) : (Disposable) -> Unit {
    override fun invoke(d: Disposable) { callback(ViewState.loading()) }
}
