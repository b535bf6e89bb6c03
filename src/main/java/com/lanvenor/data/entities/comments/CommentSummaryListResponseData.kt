/*
 * Gson model for one page of an entry's comment summaries, along with the server's paging
 * counters.
 */
package com.lanvenor.data.entities.comments

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.CommentSummaryResponseData

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys keep
 * these defaults.
 */
data class CommentSummaryListResponseData(
    @SerializedName("Comments") var comments: List<CommentSummaryResponseData>? = emptyList(),
    @SerializedName("EntryId") var entryId: Long? = 0,
    @SerializedName("PageCount") var pageCount: Int? = 0,
    @SerializedName("PageIndex") var pageIndex: Int? = 0,
    @SerializedName("PageSize") var pageSize: Int? = 0
)
