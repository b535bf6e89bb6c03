/*
 * Converts an autocomplete list response into its entity through SearchRepositoryImp's
 * autoCompleteMapper and returns the result as Any?.
 */
package com.lanvenor.data.repository.searchRepository

import com.lanvenor.data.entities.search.AutoCompleteListResponseData

class AutoCompleteSearchEntityMapper(private val repository: SearchRepositoryImp) : Function1<AutoCompleteListResponseData, Any?> {
    override fun invoke(data: AutoCompleteListResponseData): Any? {
        return repository.autoCompleteMapper.mapToEntity(data)
    }
}
