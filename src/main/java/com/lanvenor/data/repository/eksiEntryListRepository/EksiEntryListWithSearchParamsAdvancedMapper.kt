/*
 * Exposes the injected EksiEntityDataEntityMapper as a function over EksiEntriesResponseData;
 * mapToEntity's result comes back typed Any?, so callers must cast.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData

class EksiEntryListWithSearchParamsAdvancedMapper(private val mapper: EksiEntityDataEntityMapper) :
    (EksiEntriesResponseData) -> Any? {
    override fun invoke(p1: EksiEntriesResponseData): Any? = mapper.mapToEntity(p1)
}
