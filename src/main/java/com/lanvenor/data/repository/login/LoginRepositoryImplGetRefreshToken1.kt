/*
 * Passes a retrofit Response of GetTokenResponseData to ResponseUtils.unwrapAuthResponse and
 * returns its result as Any?. The Facebook login step unwraps its response the same way.
 */
package com.lanvenor.data.repository.login

import retrofit2.Response as ApiResponse
import com.lanvenor.data.network.ResponseUtils

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplGetRefreshToken1 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<ApiResponse<out GetTokenResponseData>, Any?> {
    override fun invoke(xx: ApiResponse<out GetTokenResponseData>): Any? {
        return ResponseUtils.unwrapAuthResponse(xx)
    }
}
