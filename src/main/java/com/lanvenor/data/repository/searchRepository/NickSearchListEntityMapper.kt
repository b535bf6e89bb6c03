/*
 * Converts a nick search response, which shares AutoCompleteListResponseData with autocomplete,
 * into its entity through the same autoCompleteMapper.
 */
package com.lanvenor.data.repository.searchRepository

import com.lanvenor.data.entities.search.AutoCompleteListResponseData

class NickSearchListEntityMapper(private val repository: SearchRepositoryImp) : Function1<AutoCompleteListResponseData, Any?> {
    override fun invoke(data: AutoCompleteListResponseData): Any? {
        return repository.autoCompleteMapper.mapToEntity(data)
    }
}
