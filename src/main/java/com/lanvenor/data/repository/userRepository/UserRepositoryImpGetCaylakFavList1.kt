package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Returns whatever ResponseUtils.unwrapResponse yields. The result is untyped and nullable, so callers
 * must cast it.
 */
internal class UserRepositoryImpGetCaylakFavList1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(value: ApiResponse<*>): Any? {
       return ResponseUtils.unwrapResponse(value)
    }
}
