package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Returns ResponseHandler.handle's nullable, untyped result for the user property call unchanged.
 */
internal class UserRepositoryImpGetUserProperity1(private val repository: UserRepositoryImp): (ApiResponse) -> Any?{
    override fun invoke(value: ApiResponse): Any? {
        return ResponseHandler.handle(value)
    }
}
