/*
 * Maps an already unwrapped GetTokenResponseData to an entity with the tokenMapper of the
 * LoginRepository given at construction, and returns the result as Any?.
 */
package com.lanvenor.data.repository.login

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplExternalLoginFacebook2 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<GetTokenResponseData, Any?> {
    override fun invoke(getTokenResponseData: GetTokenResponseData): Any? {
        return this.repository.tokenMapper.mapToEntity(getTokenResponseData)
    }
}
