/*
 * Unwraps the project's network ApiResponse around a search query result with
 * ResponseUtils.unwrapResponse and returns its output untyped, as Any?, leaving checks to that
 * helper.
 */
package com.lanvenor.data.repository.searchRepository

import com.lanvenor.data.entities.search.SearchQueryResultResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

class SearchQueryResultMapper(private val repository: SearchRepositoryImp) : Function1<ApiResponse<SearchQueryResultResponseData>, Any?> {
    override fun invoke(response: ApiResponse<SearchQueryResultResponseData>): Any? {
        return ResponseUtils.unwrapResponse(response)
    }
}
