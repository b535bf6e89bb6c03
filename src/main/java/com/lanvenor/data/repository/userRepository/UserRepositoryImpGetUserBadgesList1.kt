package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Returns ResponseUtils.unwrapResponse's result for the badges call. It is nullable and untyped, so
 * callers cast it.
 */
internal class UserRepositoryImpGetUserBadgesList1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
