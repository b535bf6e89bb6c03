package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.comments.CommentSummaryListResponseData
import kotlin.jvm.internal.Lambda
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

/**
 * Unwraps the ApiResponse<*> with toResult. The nullable result matches GetCommentListLambda2, whose
 * parameter also accepts null.
 */
internal class GetCommentListLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<CommentSummaryListResponseData?>(1),
    Function1<ApiResponse<CommentSummaryListResponseData>, CommentSummaryListResponseData?> {
    override fun invoke(
        apiResponse: ApiResponse<CommentSummaryListResponseData>
    ): CommentSummaryListResponseData? =
        ResponseUtils.unwrapResponse(apiResponse)
}
