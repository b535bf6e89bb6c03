/*
 * Unwraps a retrofit Response whose body is GetTokenResponseData inside a GenericResponse. It
 * calls ResponseUtils.unwrapResponse, not the unwrapAuthResponse used by the Facebook and refresh
 * token steps, and returns the result as Any?.
 */
package com.lanvenor.data.repository.login

import retrofit2.Response as ApiResponse
import com.lanvenor.data.network.ResponseUtils

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplGetAnonymousToken1 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<ApiResponse<com.lanvenor.data.entities.GenericResponse<GetTokenResponseData>>, Any?> {
    override fun invoke(xx: ApiResponse<com.lanvenor.data.entities.GenericResponse<GetTokenResponseData>>): Any? {
        return ResponseUtils.unwrapResponse(xx)
    }
}
