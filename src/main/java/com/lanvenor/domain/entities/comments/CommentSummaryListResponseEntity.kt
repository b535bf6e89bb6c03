/*
 * Holds one page of comment summaries for an entry, with paging numbers that all start at zero.
 */
package com.lanvenor.domain.entities.comments

import com.lanvenor.domain.entities.eksiEntries.CommentSummaryResponseEntity

data class CommentSummaryListResponseEntity(
    var comments: List<CommentSummaryResponseEntity> = emptyList(),
    var entryId: Long = 0,
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0
)
