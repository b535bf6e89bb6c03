package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the title-block ApiResponse<*> to ResponseUtils.unwrapResponse. Callers must cast the nullable
 * result.
 */
internal class UserRepositoryImpGetUserTitleBlocksList1(private val repository: UserRepositoryImp):(ApiResponse<*>) -> Any?{
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
