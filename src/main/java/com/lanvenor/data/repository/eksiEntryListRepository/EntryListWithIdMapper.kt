/*
 * Wraps EksiEntityDataEntityMapper.mapToEntity as a function over EksiEntriesResponseData; its
 * result is typed Any?, so callers must cast.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData

class EntryListWithIdMapper(private val mapper: EksiEntityDataEntityMapper) :
    (EksiEntriesResponseData) -> Any? {
    override fun invoke(p: EksiEntriesResponseData): Any? = mapper.mapToEntity(p)
}
