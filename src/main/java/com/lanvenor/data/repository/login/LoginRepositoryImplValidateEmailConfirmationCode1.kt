/*
 * Hands a retrofit Response of EmailConfirmationResponseData to ResponseUtils.unwrapAuthResponse,
 * the same helper the token steps use, and returns the result as Any? for the caller to cast.
 */
package com.lanvenor.data.repository.login

import retrofit2.Response as ApiResponse
import com.lanvenor.data.network.ResponseUtils

import com.lanvenor.data.entities.loginToken.EmailConfirmationResponseData

import kotlin.jvm.internal.Lambda

internal class LoginRepositoryImplValidateEmailConfirmationCode1 constructor(val repository: LoginRepository) : Lambda<Any?>(1), Function1<ApiResponse<out EmailConfirmationResponseData>, Any?> {
    override fun invoke(xx: ApiResponse<out EmailConfirmationResponseData>): Any? {
        return ResponseUtils.unwrapAuthResponse(xx)
    }
}
