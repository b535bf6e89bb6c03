package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Hands the paged muted-list ApiResponse to ResponseHandler.handle. The Any? result needs a cast.
 */
internal class UserRepositoryImpGetUserMutedListWithPage1(private val repository: UserRepositoryImp): (ApiResponse) -> Any?{
    override fun invoke(p1: ApiResponse): Any? {
        return ResponseHandler.handle(p1)
    }
}
