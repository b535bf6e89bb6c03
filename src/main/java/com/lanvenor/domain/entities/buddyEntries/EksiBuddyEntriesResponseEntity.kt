/*
 * Holds one page of buddy entries, its paging numbers and a pinned entry.
 */
package com.lanvenor.domain.entities.buddyEntries

import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity

/**
 * pinnedEntry has no default, so every constructor call must pass it, even as null.
 */
data class EksiBuddyEntriesResponseEntity(
    var entryResponseEntity: List<BuddyEntriesResponseEntity>? = emptyList(),
    var pageCount: Int? = 0,
    var pageIndex: Int? = 0,
    var pageSize: Int? = 0,
    var pinnedEntry: EksiEntriesResponseEntity?
)
