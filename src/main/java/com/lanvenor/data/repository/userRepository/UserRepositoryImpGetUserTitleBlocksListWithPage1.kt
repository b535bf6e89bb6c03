package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Returns ResponseHandler.handle's result for paged title blocks. It is Any?, so callers cast it.
 */
internal class UserRepositoryImpGetUserTitleBlocksListWithPage1(private val repository: UserRepositoryImp):(ApiResponse)->Any?{
    override fun invoke(value: ApiResponse): Any? {
        return ResponseHandler.handle(value)
    }
}
