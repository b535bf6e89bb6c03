/*
 * Holds one page of buddy entries with paging counters and an optional pinned entry.
 */
package com.lanvenor.eksisozluk.entities.buddyEntries

import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse

data class EksiBuddyEntriesResponse(
    var entryResponseEntity: List<BuddyEntriesResponse>? = emptyList(),
    var pageCount: Int? = 0,
    var pageIndex: Int? = 0,
    var pageSize: Int? = 0,
    var pinnedEntry: EksiEntriesResponse?
)
