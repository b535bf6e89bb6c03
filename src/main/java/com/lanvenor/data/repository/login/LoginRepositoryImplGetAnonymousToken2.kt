/*
 * Converts GetTokenResponseData to an entity with the repository's tokenMapper, the same mapping
 * the Facebook and refresh token steps use, and returns it as Any?.
 */
package com.lanvenor.data.repository.login

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplGetAnonymousToken2 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<GetTokenResponseData, Any?> {
    override fun invoke(getTokenResponseData: GetTokenResponseData): Any? {
        return this.repository.tokenMapper.mapToEntity(getTokenResponseData)
    }
}
