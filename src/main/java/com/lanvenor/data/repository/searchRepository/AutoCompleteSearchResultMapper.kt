/*
 * Unwraps the project's network ApiResponse around an autocomplete list with
 * ResponseUtils.unwrapResponse and returns its untyped result, leaving every check to that helper.
 */
package com.lanvenor.data.repository.searchRepository

import com.lanvenor.data.entities.search.AutoCompleteListResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

class AutoCompleteSearchResultMapper(private val repository: SearchRepositoryImp) : Function1<ApiResponse<AutoCompleteListResponseData>, Any?> {
    override fun invoke(response: ApiResponse<AutoCompleteListResponseData>): Any? {
        return ResponseUtils.unwrapResponse(response)
    }
}
