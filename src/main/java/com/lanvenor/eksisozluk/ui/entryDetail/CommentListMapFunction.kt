/*
 * Adapts CommentSummaryListMapper into a plain function, so a stream step can turn a
 * CommentSummaryListResponseEntity into a CommentSummaryListResponse by delegating to mapFrom.
 */
package com.lanvenor.eksisozluk.ui.entryDetail

import com.lanvenor.domain.entities.comments.CommentSummaryListResponseEntity
import com.lanvenor.eksisozluk.entities.comments.CommentSummaryListMapper
import com.lanvenor.eksisozluk.entities.comments.CommentSummaryListResponse

internal class CommentListMapFunction(
    private val mapper: CommentSummaryListMapper,
) : Function1<CommentSummaryListResponseEntity, CommentSummaryListResponse> {
    override fun invoke(p1: CommentSummaryListResponseEntity): CommentSummaryListResponse = mapper.mapFrom(p1)
}
