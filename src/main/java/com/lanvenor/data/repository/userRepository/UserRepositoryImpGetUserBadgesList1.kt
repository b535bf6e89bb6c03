package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Returns ResponseHandler.handle's result for the badges call. It is nullable and untyped, so
 * callers cast it.
 */
internal class UserRepositoryImpGetUserBadgesList1(private val repository: UserRepositoryImp): (ApiResponse) -> Any?{
    override fun invoke(value: ApiResponse): Any? {
        return ResponseHandler.handle(value)
    }
}
