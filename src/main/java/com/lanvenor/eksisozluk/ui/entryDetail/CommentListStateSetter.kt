/*
 * Writes each comment-list view state it receives into the view model's commentState, so it can be
 * passed wherever a function taking that state is expected.
 */
package com.lanvenor.eksisozluk.ui.entryDetail

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.comments.CommentSummaryListResponse

internal class CommentListStateSetter(
    private val viewModel: EntryDetailVM,
) : Function1<ViewState<CommentSummaryListResponse>, Unit> {
    override fun invoke(p1: ViewState<CommentSummaryListResponse>) = viewModel.commentState.setValue(p1)
}
