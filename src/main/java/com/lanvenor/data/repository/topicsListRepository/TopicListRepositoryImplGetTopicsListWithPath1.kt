package com.lanvenor.data.repository.topicsListRepository

import common.ApiResponse
import common.ResponseHandler
import common.UnaryFunction

internal class TopicListRepositoryImplGetTopicsListWithPath1(
    private val repository: ConnectedAccountsVM,
) : UnaryFunction<ApiResponse, Any?> {
    /**
     * Whatever handleResponse returns passes through as Any? without a compile-time type check.
     */
    override fun invoke(response: ApiResponse) = ResponseHandler.handleResponse(response)
}
