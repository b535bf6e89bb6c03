package com.lanvenor.data.repository.userRepository

import common.ApiResponse
import common.ResponseHandler

/**
 * Passes the ApiResponse straight to ResponseHandler.handle. The result may be null and needs a
 * cast.
 */
internal class UserRepositoryImpGetCaylakLikeList1(private val repository: UserRepositoryImp): (ApiResponse) -> Any?{
    override fun invoke(value: ApiResponse): Any? {
        return ResponseHandler.handle(value)
    }
}
