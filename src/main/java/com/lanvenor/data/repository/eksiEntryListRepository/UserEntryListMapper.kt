/*
 * Presents the injected buddy-entries mapper as a function over EksiBuddyEntriesResponseData;
 * mapToEntity's result is typed Any?, so callers must cast.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntityDataEntityMapper
import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntriesResponseData

class UserEntryListMapper(private val mapper: EksiBuddyEntityDataEntityMapper) :
    (EksiBuddyEntriesResponseData) -> Any? {
    override fun invoke(p1: EksiBuddyEntriesResponseData): Any? = mapper.mapToEntity(p1)
}
