package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Delegates to ResponseUtils.unwrapResponse. Callers receive Any?, so they must check for null and cast.
 */
internal class UserRepositoryImpGetFavList1(private val repository: UserRepositoryImp):(ApiResponse<*>) ->Any?{
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
