/*
 * Unwraps a nick search response, typed as AutoCompleteListResponseData like autocomplete, using
 * ResponseUtils.unwrapResponse on the project's network ApiResponse, and returns it as Any?.
 */
package com.lanvenor.data.repository.searchRepository

import com.lanvenor.data.entities.search.AutoCompleteListResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

class NickSearchListResultMapper(private val repository: SearchRepositoryImp) : Function1<ApiResponse<AutoCompleteListResponseData>, Any?> {
    override fun invoke(response: ApiResponse<AutoCompleteListResponseData>): Any? {
        return ResponseUtils.unwrapResponse(response)
    }
}
