/*
 * Turns three registration calls into Flowables. The nick check and plain registration each end
 * after one step. The Facebook path adds a second step that casts to GetTokenResponseData and maps
 * a token.
 */
package com.lanvenor.data.repository.register

import app.core.ApiService
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.data.entities.loginToken.GetTokenResponseData
import com.lanvenor.data.entities.loginToken.TokenDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/** Registration: nick availability, a new account, and an account from a Facebook sign-in (gives a token). */
class RegisterService(val apiService: ApiService) {
    val generalMapper = GeneralResponseDataEntityMapper()
    val tokenMapper = TokenDataEntityMapper()

    fun canRegisterNick(nick: String): Flowable<Any?> = apiService.canRegisterNick(nick).map(CanRegisterNickEntityMapper(this))

    fun register(map: HashMap<String, Any>): Flowable<Any?> = apiService.registerAccount(map).map(RegisterEntityMapper(this))

    /**
     * A value other than GetTokenResponseData ends the stream with a ClassCastException before any
     * token is mapped.
     */
    fun registerWithFacebook(body: HashMap<String, Any>): Flowable<Any?> =
        apiService.registerWithFacebook(body).map(FacebookRegisterResultMapper(this))
            .map { FacebookTokenEntityMapper(this).invoke(it as GetTokenResponseData) }
}
