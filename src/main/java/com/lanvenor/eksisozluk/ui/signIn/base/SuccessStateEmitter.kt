/*
 * Wraps each GetTokenResponse in ViewState.success and passes it to the stored callback unchanged
 * and unchecked.
 */
package com.lanvenor.eksisozluk.ui.signIn.base

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse

private class SuccessStateEmitter(private val callback: (ViewState<GetTokenResponse>) -> Unit) : (GetTokenResponse) -> Unit {
    override fun invoke(response: GetTokenResponse) { callback(ViewState.success(response)) }
}
