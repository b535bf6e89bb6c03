package com.lanvenor.eksisozluk.ui.splash

import com.lanvenor.domain.entities.clientInfo.ClientInfoResponseEntity

/** Maps the client info entity to the view model. */
internal class VersionControlMapping(private val vm: SplashVM) :
    Function1<ClientInfoResponseEntity, Any?> {
    /**
     * The result is untyped Any?, so the consumer must cast it to the state it expects.
     */
    override fun invoke(p1: ClientInfoResponseEntity): Any? =
        vm.clientInfoMapper.Flowable(p1)
}
