package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the photo-upload ApiResponse<*> to ResponseUtils.unwrapResponse and returns its nullable, untyped
 * result.
 */
internal class UserRepositoryImpPostUserProfilePhoto1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(p1: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(p1)
    }
}
