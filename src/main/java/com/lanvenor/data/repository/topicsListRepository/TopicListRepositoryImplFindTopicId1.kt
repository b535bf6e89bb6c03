package com.lanvenor.data.repository.topicsListRepository

import common.ApiResponse
import common.ResponseHandler
import common.UnaryFunction

internal class TopicListRepositoryImplFindTopicId1(
    private val repository: ConnectedAccountsVM,
) : UnaryFunction<ApiResponse, Any?> {
    /**
     * Passes the raw ApiResponse to ResponseHandler.handleResponse and returns its result
     * unchanged.
     */
    override fun invoke(
        response: ApiResponse,
    ) = ResponseHandler.handleResponse(response)
}
