package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Returns ResponseHandler.handle's result for paged buddies. It is Any?, so callers must cast it.
 */
internal class UserRepositoryImpGetUserBuddiesListWithPage1(private val repository: UserRepositoryImp): (ApiResponse) -> Any?{
    override fun invoke(p1: ApiResponse): Any? {
        return ResponseHandler.handle(p1)
    }

}
