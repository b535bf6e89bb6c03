package com.lanvenor.eksisozluk.ui.splash

import com.lanvenor.data.repository.login.LoginRepository
import shared.RequestParams

/** Builds the anonymous token parameters for the given timestamp and requests the token. */
internal class AnonymousTokenRequest(
    private val vm: SplashVM,
    private val deviceId: String,
) : Function1<Double, Any?> {
    /**
     * p1 is the request timestamp. The repository must be a LoginRepository or the cast throws.
     */
    override fun invoke(p1: Double): Any? {
        val params = RequestParams.build(vm.storage, p1, deviceId)
        return (vm.repositories.repository as LoginRepository).getAnonymousToken(params)
    }
}
