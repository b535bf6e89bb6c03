package com.lanvenor.data.entities.buddyEntries

import app.core.NamedAlias
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData

/**
 * Paging fields default to zero, but pinnedEntry has no default. Every construction must supply
 * it, null included.
 */
data class EksiBuddyEntriesResponseData(
    @field:NamedAlias("Entries")
    var entryResponseData: List<BuddyEntriesResponseData>? = listOf(),
    @field:NamedAlias("PageCount")
    var pageCount: Int? = 0,
    @field:NamedAlias("PageIndex")
    var pageIndex: Int? = 0,
    @field:NamedAlias("PageSize")
    var pageSize: Int? = 0,
    @field:NamedAlias("PinnedEntry")
    var pinnedEntry: EksiEntriesResponseData?
)
