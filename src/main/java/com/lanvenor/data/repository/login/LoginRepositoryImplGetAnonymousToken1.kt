package com.lanvenor.data.repository.login

import common.ApiResponse
import common.ResponseUtils

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplGetAnonymousToken1 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<ApiResponse<out GetTokenResponseData>, Any?> {
    override fun invoke(xx: ApiResponse<out GetTokenResponseData>): Any? {
        // Anonymous tokens go through unwrapResponse, unlike Facebook login, refresh and email
        // confirmation, which use unwrapAuthResponse.
        return ResponseUtils.unwrapResponse(xx)
    }
}
