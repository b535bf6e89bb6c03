package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the raw ApiResponse<*> to ResponseUtils.unwrapResponse and returns its nullable, untyped result
 * unchanged.
 */
internal class UserRepositoryImpGetEntryLikeList1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
