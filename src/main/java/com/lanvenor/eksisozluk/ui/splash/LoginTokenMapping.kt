package com.lanvenor.eksisozluk.ui.splash

import com.lanvenor.domain.entities.token.GetTokenResponseEntity

/** Maps the login token entity to the view model. */
internal class LoginTokenMapping(private val vm: SplashVM) :
    Function1<GetTokenResponseEntity, Any?> {
    override fun invoke(p1: GetTokenResponseEntity): Any? = vm.loginTokenMapper.Flowable(p1)
}
