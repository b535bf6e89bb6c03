package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the following-list ApiResponse<*> to ResponseUtils.unwrapResponse. Callers must cast the nullable
 * result.
 */
internal class UserRepositoryImpGetUserFollowingList1 (private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any? {
    override fun invoke(value: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(value)
    }
}
