/*
 * Wraps the injected mapper's mapToEntity as a function value over EksiBuddyEntriesResponseData;
 * the result is typed Any?, so callers must cast it.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntityDataEntityMapper
import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntriesResponseData

class BuddiesEntryListMapper(private val mapper: EksiBuddyEntityDataEntityMapper) :
    (EksiBuddyEntriesResponseData) -> Any? {
    override fun invoke(p1: EksiBuddyEntriesResponseData): Any? = mapper.mapToEntity(p1)
}
