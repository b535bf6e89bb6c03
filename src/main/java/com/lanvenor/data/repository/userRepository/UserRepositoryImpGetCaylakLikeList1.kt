package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Passes the ApiResponse<*> straight to ResponseUtils.unwrapResponse. The result may be null and needs a
 * cast.
 */
internal class UserRepositoryImpGetCaylakLikeList1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
