/*
 * One page of entry items with its paging counters and an optional pinned entry, mapped from JSON
 * by Gson.
 */
package com.lanvenor.data.entities.buddyEntries

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData

data class EksiBuddyEntriesResponseData(
    @field:SerializedName("Entries")
    var entryResponseData: List<BuddyEntriesResponseData>? = listOf(),
    @field:SerializedName("PageCount")
    var pageCount: Int? = 0,
    @field:SerializedName("PageIndex")
    var pageIndex: Int? = 0,
    @field:SerializedName("PageSize")
    var pageSize: Int? = 0,
    @field:SerializedName("PinnedEntry")
    var pinnedEntry: EksiEntriesResponseData?
)
