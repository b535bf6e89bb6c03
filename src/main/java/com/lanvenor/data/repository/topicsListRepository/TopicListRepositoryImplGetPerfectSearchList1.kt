package com.lanvenor.data.repository.topicsListRepository

import common.ApiResponse
import common.ResponseHandler
import common.UnaryFunction

internal class TopicListRepositoryImplGetPerfectSearchList1(
    private val repository: ConnectedAccountsVM,
) : UnaryFunction<ApiResponse, Any?> {
    /**
     * Hands the raw response to ResponseHandler.handleResponse and maps nothing at this step.
     */
    override fun invoke(
        response: ApiResponse,
    ) = ResponseHandler.handleResponse(response)
}
