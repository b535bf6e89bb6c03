package com.lanvenor.data.entities.trashEntry

import app.core.m00

/**
 * Defaults are non-null, but every type stays nullable, so readers must still handle null.
 */
data class TrashEntriesResponseData(
    @m00("Items")
    var entryResponseData: List<TrashEntryResponseData>? = emptyList(),
    @m00("PageCount")
    var pageCount: Int? = 0,
    @m00("PageIndex")
    var pageIndex: Int? = 0,
    @m00("PageSize")
    var pageSize: Int? = 0
)
