/*
 * Handles the anonymous token response by publishing its state and, when it holds data, saving the
 * token and the device id given at construction.
 */
package com.lanvenor.eksisozluk.ui.splash

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import shared.PrefKeys

/** Publishes the anonymous token state and stores the received token. */
internal class AnonymousTokenResult(
    private val vm: SplashVM,
    private val deviceId: String,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val state = p1 as ViewState<GetTokenResponse>
        // Published before the data check, so states without data reach observers too.
        vm.stateLiveData.value = state
        if (state.data != null) {
            vm.storage.saveToken(state.data!!)
            vm.storage.put(PrefKeys.DEVICEID, deviceId)
        }
    }
}
