package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Returns ResponseUtils.unwrapResponse's result for paged buddies. It is Any?, so callers must cast it.
 */
internal class UserRepositoryImpGetUserBuddiesListWithPage1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(p1: ApiResponse<*>): Any? {
        return ResponseUtils.unwrapResponse(p1)
    }

}
