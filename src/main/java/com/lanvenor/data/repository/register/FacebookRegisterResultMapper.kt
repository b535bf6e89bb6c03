/*
 * Unwraps a token response with ResponseUtils.unwrapAuthResponse; ApiResponse here is an alias for
 * retrofit2.Response, not the project's network type.
 */
package com.lanvenor.data.repository.register

import com.lanvenor.data.entities.loginToken.GetTokenResponseData
import retrofit2.Response as ApiResponse
import com.lanvenor.data.network.ResponseUtils

class FacebookRegisterResultMapper(private val repository: RegisterService) : Function1<ApiResponse<GetTokenResponseData>, Any?> {
    override fun invoke(response: ApiResponse<GetTokenResponseData>): Any? {
        return ResponseUtils.unwrapAuthResponse(response)
    }
}
