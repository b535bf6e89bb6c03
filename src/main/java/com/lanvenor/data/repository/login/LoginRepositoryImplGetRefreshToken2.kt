/*
 * Maps GetTokenResponseData to an entity through repository.tokenMapper. Its input is the body
 * type that the refresh token unwrap step receives inside its Response.
 */
package com.lanvenor.data.repository.login

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplGetRefreshToken2 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<GetTokenResponseData, Any?> {
    override fun invoke(getTokenResponseData: GetTokenResponseData): Any? {
        return this.repository.tokenMapper.mapToEntity(getTokenResponseData)
    }
}
