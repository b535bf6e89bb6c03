/*
 * Unwraps a Retrofit Response, aliased as ApiResponse, carrying GeneralResponseData. It uses
 * ResponseUtils.unwrapAuthResponse rather than unwrapResponse and yields a nullable
 * GeneralResponseData.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda
import retrofit2.Response as ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class TrashEntryRefreshLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<GeneralResponseData?>(1),
    Function1<ApiResponse<GeneralResponseData>, GeneralResponseData?> {
    override fun invoke(apiResponse: ApiResponse<GeneralResponseData>): GeneralResponseData? =
        ResponseUtils.unwrapAuthResponse(apiResponse)
}
