/*
 * Holds one page of trash entries plus paging counters, each defaulting to an empty list or zero.
 */
package com.lanvenor.domain.entities.trashEntry

data class TrashEntriesResponseEntity(
    var entryResponseData: List<TrashEntryResponseEntity>? = listOf(),
    var pageCount: Int? = 0,
    var pageIndex: Int? = 0,
    var pageSize: Int? = 0
)
