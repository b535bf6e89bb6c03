package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Hands the follower ApiResponse to ResponseHandler.handle and returns its nullable, untyped
 * result.
 */
internal class UserRepositoryImpGetUserFollowerList1 (private val repository: UserRepositoryImp): (ApiResponse) -> Any? {
    override fun invoke(value: ApiResponse): Any? {
        return ResponseHandler.handle(value)
    }
}
