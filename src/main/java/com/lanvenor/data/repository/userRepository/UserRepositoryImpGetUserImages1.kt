package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Returns ResponseUtils.unwrapResponse's result for the images call. It is untyped and may be null.
 */
internal class UserRepositoryImpGetUserImages1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(value: ApiResponse<*>): Any? {
       return ResponseUtils.unwrapResponse(value)
    }
}
