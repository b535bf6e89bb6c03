/*
 * Holds one page of comment summaries for an entry; the list defaults to empty and every number
 * defaults to zero.
 */
package com.lanvenor.eksisozluk.entities.comments

import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse

data class CommentSummaryListResponse(
    var comments: List<CommentSummaryResponse> = emptyList(),
    var entryId: Long = 0,
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0
)
