package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.comments.CommentSummaryListResponseData
import kotlin.jvm.internal.Lambda
import shared.ApiResponse
import shared.ResponseConverter

/**
 * Unwraps the ApiResponse with toResult. The nullable result matches GetCommentListLambda2, whose
 * parameter also accepts null.
 */
internal class GetCommentListLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<CommentSummaryListResponseData?>(1),
    Function1<ApiResponse<CommentSummaryListResponseData>, CommentSummaryListResponseData?> {
    override fun invoke(
        apiResponse: ApiResponse<CommentSummaryListResponseData>
    ): CommentSummaryListResponseData? =
        ResponseConverter.toResult(apiResponse)
}
