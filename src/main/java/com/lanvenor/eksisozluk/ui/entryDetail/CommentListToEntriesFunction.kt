/*
 * Builds one entry response per comment summary and wraps the resulting list with Streams.just,
 * returning it typed only as Any; an empty comments list yields an empty list.
 */
package com.lanvenor.eksisozluk.ui.entryDetail

import common.Streams
import com.lanvenor.eksisozluk.entities.comments.CommentSummaryListResponse
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

/**
 * viewModel.entry is read on each call, not at construction, so entries get the id held at that
 * moment.
 */
internal class CommentListToEntriesFunction(
    private val viewModel: EntryDetailVM,
) : Function1<CommentSummaryListResponse, Any> {
    // Each comment summary becomes an entry of the current entry's id
    override fun invoke(commentSummaryListResponse: CommentSummaryListResponse): Any =
        Streams.just(
            commentSummaryListResponse.comments.map { commentSummaryResponse ->
                EntryResponse(
                    entryId = viewModel.entry.id,
                    commentSummary = commentSummaryResponse,
                )
            }
        )
}
