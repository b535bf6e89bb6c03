package com.lanvenor.data.repository.login

import app.core.ApiService
import com.lanvenor.data.entities.loginToken.EmailConfirmationResponseData
import com.lanvenor.data.entities.loginToken.GetTokenResponseData
import com.lanvenor.data.entities.loginToken.TokenDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Tokens: each request is checked (ResponseUtils) and its token mapped to a GetTokenResponseEntity.
 */
class LoginRepository(val apiService: ApiService) {
    val tokenMapper = TokenDataEntityMapper()

    /** The anonymous token of this device; the answer comes in the envelope. */
    fun getAnonymousToken(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.getAnonymousToken(map)
            .map(LoginRepositoryImplGetAnonymousToken1(this)::invoke)
            .map { LoginRepositoryImplGetAnonymousToken2(this).invoke(it as GetTokenResponseData) }

    /** A token from the token endpoint for the form's grant (password or refresh_token). */
    fun getRefreshToken(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.requestToken(map)
            .map(LoginRepositoryImplGetRefreshToken1(this)::invoke)
            .map { LoginRepositoryImplGetRefreshToken2(this).invoke(it as GetTokenResponseData) }

    /** A token from the token endpoint for a Facebook access token. */
    fun externalLoginFacebook(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.requestToken(map)
            .map(LoginRepositoryImplExternalLoginFacebook1(this)::invoke)
            .map { LoginRepositoryImplExternalLoginFacebook2(this).invoke(it as GetTokenResponseData) }
}
