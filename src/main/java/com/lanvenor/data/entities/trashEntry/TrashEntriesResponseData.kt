/*
 * Gson model for one page of trash entries plus paging counters; every field has a default, yet an
 * explicit JSON null still overrides it.
 */
package com.lanvenor.data.entities.trashEntry

import com.google.gson.annotations.SerializedName

data class TrashEntriesResponseData(
    @SerializedName("Items")
    var entryResponseData: List<TrashEntryResponseData>? = emptyList(),
    @SerializedName("PageCount")
    var pageCount: Int? = 0,
    @SerializedName("PageIndex")
    var pageIndex: Int? = 0,
    @SerializedName("PageSize")
    var pageSize: Int? = 0
)
