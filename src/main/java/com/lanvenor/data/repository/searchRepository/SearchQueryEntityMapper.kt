/*
 * Converts a search query result response into its entity through SearchRepositoryImp's
 * searchResultMapper, and callers receive it as Any?.
 */
package com.lanvenor.data.repository.searchRepository

import com.lanvenor.data.entities.search.SearchQueryResultResponseData

class SearchQueryEntityMapper(private val repository: SearchRepositoryImp) : Function1<SearchQueryResultResponseData, Any?> {
    override fun invoke(data: SearchQueryResultResponseData): Any? {
        return repository.searchResultMapper.mapToEntity(data)
    }
}
