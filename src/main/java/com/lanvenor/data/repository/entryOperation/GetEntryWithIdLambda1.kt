/*
 * Unwraps an ApiResponse of EksiEntriesResponseData through ResponseUtils.unwrapResponse. The
 * nullable result has exactly the parameter type of GetEntryWithIdLambda2, so this output can be
 * handed straight to that mapping step.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData
import kotlin.jvm.internal.Lambda
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetEntryWithIdLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<EksiEntriesResponseData?>(1),
    Function1<ApiResponse<EksiEntriesResponseData>, EksiEntriesResponseData?> {
    override fun invoke(
        apiResponse: ApiResponse<EksiEntriesResponseData>
    ): EksiEntriesResponseData? =
        ResponseUtils.unwrapResponse(apiResponse)
}
