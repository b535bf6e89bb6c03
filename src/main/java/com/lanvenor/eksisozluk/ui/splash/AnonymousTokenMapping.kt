package com.lanvenor.eksisozluk.ui.splash

import com.lanvenor.domain.entities.token.GetTokenResponseEntity
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper

/** Maps the token entity to the view model. */
internal class AnonymousTokenMapping(private val mapper: GetTokenEntityMapper) :
    Function1<GetTokenResponseEntity, Any?> {
    /**
     * The result is returned as untyped Any?, so callers must cast the mapper output themselves.
     */
    override fun invoke(p1: GetTokenResponseEntity): Any? = mapper.Flowable(p1)
}
