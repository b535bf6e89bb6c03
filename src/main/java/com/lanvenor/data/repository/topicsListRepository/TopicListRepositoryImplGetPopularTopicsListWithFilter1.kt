package com.lanvenor.data.repository.topicsListRepository

import common.ApiResponse
import common.ResponseHandler
import common.UnaryFunction

internal class TopicListRepositoryImplGetPopularTopicsListWithFilter1(
    private val repository: ConnectedAccountsVM,
) : UnaryFunction<ApiResponse, Any?> {
    /**
     * Forwards the ApiResponse to ResponseHandler.handleResponse and returns whatever it yields as
     * Any?.
     */
    override fun invoke(
        response: ApiResponse,
    ) = ResponseHandler.handleResponse(response)
}
