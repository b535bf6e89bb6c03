/*
 * Maps a possibly null CommentSummaryListResponseData to an entity with the
 * CommentSummeryListDataEntityMapper supplied at construction. Its nullable parameter matches the
 * nullable output of GetCommentListLambda1.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.comments.CommentSummaryListResponseData
import com.lanvenor.data.entities.comments.CommentSummeryListDataEntityMapper
import kotlin.jvm.internal.Lambda

internal class GetCommentListLambda2(
    private val mapper: CommentSummeryListDataEntityMapper
) : Lambda<Any?>(1),
    Function1<CommentSummaryListResponseData?, Any?> {
    override fun invoke(data: CommentSummaryListResponseData?): Any? =
        mapper.mapToEntity(data)
}
