package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the block-list ApiResponse<*> to ResponseUtils.unwrapResponse. The Any? result must be cast by
 * callers.
 */
internal class UserRepositoryImpGetUserBlocksList1 (private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any? {
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
