package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Passes the paged block-list response to ResponseUtils.unwrapResponse and returns its nullable, untyped
 * result.
 */
internal class UserRepositoryImpGetUserBlocksListWithPage1(private val repository: UserRepositoryImp): (ApiResponse<*>) -> Any?{
    override fun invoke(p1: ApiResponse<*>): Any? {
       return ResponseUtils.unwrapResponse(p1)
    }
}
