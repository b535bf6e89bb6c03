package com.lanvenor.data.repository.searchRepository

import com.lanvenor.data.entities.search.SearchQueryResultResponseData
import common.ApiResponse
import common.mapApiResponse

/**
 * Unwraps a full search query response through mapApiResponse and returns the result as Any?.
 */
class SearchQueryResultMapper(private val repository: SearchRepositoryImp) : Function1<ApiResponse<SearchQueryResultResponseData>, Any?> {
    override fun invoke(response: ApiResponse<SearchQueryResultResponseData>): Any? {
        return mapApiResponse(response)
    }
}
