/*
 * Unwraps a retrofit Response carrying GetTokenResponseData by passing it to
 * ResponseUtils.unwrapAuthResponse. The result comes back untyped as Any?, so the caller must cast
 * it before use.
 */
package com.lanvenor.data.repository.login

import retrofit2.Response as ApiResponse
import com.lanvenor.data.network.ResponseUtils

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplExternalLoginFacebook1 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<ApiResponse<out GetTokenResponseData>, Any?> {
    override fun invoke(xx: ApiResponse<out GetTokenResponseData>): Any? {
        return ResponseUtils.unwrapAuthResponse(xx)
    }
}
