package com.lanvenor.data.repository.topicsListRepository

import common.ApiResponse
import common.ResponseHandler
import common.UnaryFunction

internal class TopicListRepositoryImplGetPopularTopicsWithPath1(
    private val repository: ConnectedAccountsVM,
) : UnaryFunction<ApiResponse, Any?> {
    /**
     * Only delegates to ResponseHandler.handleResponse and leaves the response unmapped.
     */
    override fun invoke(
        response: ApiResponse,
    ) = ResponseHandler.handleResponse(response)
}
