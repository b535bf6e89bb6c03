/*
 * One page of deleted entries, together with the page count, index and size.
 */
package com.lanvenor.eksisozluk.entities.trashEntry

data class TrashEntriesResponse(
    var entryResponseData: List<TrashEntryResponse>? = listOf(),
    var pageCount: Int? = 0,
    var pageIndex: Int? = 0,
    var pageSize: Int? = 0
)
