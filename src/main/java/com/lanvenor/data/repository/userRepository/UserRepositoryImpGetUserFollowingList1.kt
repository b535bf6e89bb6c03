package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Hands the following-list ApiResponse to ResponseHandler.handle. Callers must cast the nullable
 * result.
 */
internal class UserRepositoryImpGetUserFollowingList1 (private val repository: UserRepositoryImp): (ApiResponse) -> Any? {
    override fun invoke(value: ApiResponse): Any? {
        return ResponseHandler.handle(value)
    }
}
