package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the follower ApiResponse<*> to ResponseUtils.unwrapResponse and returns its nullable, untyped
 * result.
 */
internal class UserRepositoryImpGetUserFollowerList1 (private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any? {
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
