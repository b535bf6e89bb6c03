package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Hands the paged muted-list ApiResponse<*> to ResponseUtils.unwrapResponse. The Any? result needs a cast.
 */
internal class UserRepositoryImpGetUserMutedListWithPage1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(p1: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(p1)
    }
}
