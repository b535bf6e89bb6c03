/*
 * Presents EksiEntityDataEntityMapper.mapToEntity as a function on EksiEntriesResponseData; since
 * the return type is Any?, callers need a cast to use it.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData

class EksiEntryListWithSearchParamsMapper(private val mapper: EksiEntityDataEntityMapper) :
    (EksiEntriesResponseData) -> Any? {
    override fun invoke(p1: EksiEntriesResponseData): Any? = mapper.mapToEntity(p1)
}
