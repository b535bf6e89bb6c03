/*
 * Lets the injected buddy-entries mapper be used as a plain function on
 * EksiBuddyEntriesResponseData; the Any? result means callers must cast it.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntityDataEntityMapper
import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntriesResponseData

class EntryListHomepageMapper(private val mapper: EksiBuddyEntityDataEntityMapper) :
    (EksiBuddyEntriesResponseData) -> Any? {
    override fun invoke(p: EksiBuddyEntriesResponseData): Any? = mapper.mapToEntity(p)
}
