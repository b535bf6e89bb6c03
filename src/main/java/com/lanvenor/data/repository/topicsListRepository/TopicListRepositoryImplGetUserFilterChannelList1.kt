package com.lanvenor.data.repository.topicsListRepository

import common.ApiResponse
import common.ResponseHandler
import common.UnaryFunction

internal class TopicListRepositoryImplGetUserFilterChannelList1(
    private val repository: ConnectedAccountsVM,
) : UnaryFunction<ApiResponse, Any?> {
    /**
     * Forwards the raw ApiResponse unchanged to ResponseHandler.handleResponse and returns the
     * output as Any?.
     */
    override fun invoke(
        response: ApiResponse,
    ) = ResponseHandler.handleResponse(response)
}
