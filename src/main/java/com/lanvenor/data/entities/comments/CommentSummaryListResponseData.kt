package com.lanvenor.data.entities.comments

import app.core.NamedAlias
import com.lanvenor.data.entities.eksiEntries.CommentSummaryResponseData

/**
 * Defaults apply only when an argument is omitted; every field is still nullable, so callers must
 * null-check.
 */
data class CommentSummaryListResponseData(
    @NamedAlias("Comments") var comments: List<CommentSummaryResponseData>? = emptyList(),
    @NamedAlias("EntryId") var entryId: Long? = 0,
    @NamedAlias("PageCount") var pageCount: Int? = 0,
    @NamedAlias("PageIndex") var pageIndex: Int? = 0,
    @NamedAlias("PageSize") var pageSize: Int? = 0
)
