/*
 * Wraps TrashEntriesDataEntityMapper.mapToEntity as a function on TrashEntriesResponseData; the
 * Any? return type means callers must cast the result.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.trashEntry.TrashEntriesDataEntityMapper
import com.lanvenor.data.entities.trashEntry.TrashEntriesResponseData

class UserTrashEntryListMapper(private val mapper: TrashEntriesDataEntityMapper) :
    (TrashEntriesResponseData) -> Any? {
    override fun invoke(p1: TrashEntriesResponseData): Any? = mapper.mapToEntity(p1)
}
