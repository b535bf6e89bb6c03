/*
 * Maps a GetTokenResponseEntity to a nullable GetTokenResponse by calling Flowable on the
 * SignInViewModel's getTokenMapper each time it is invoked.
 */
package com.lanvenor.eksisozluk.ui.signIn.base

import com.lanvenor.domain.entities.token.GetTokenResponseEntity
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse

private class GetTokenResponseMapper(private val vm: SignInViewModel) : (GetTokenResponseEntity) -> GetTokenResponse? {
    override fun invoke(p1: GetTokenResponseEntity): GetTokenResponse? = vm.getTokenMapper.Flowable(p1)
}
