/*
 * Takes a Retrofit Response of GeneralResponseData, aliased here as ApiResponse, and unwraps it
 * with ResponseUtils.unwrapAuthResponse instead of unwrapResponse. The result is a nullable
 * GeneralResponseData.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda
import retrofit2.Response as ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class TrashEntryDeleteLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<GeneralResponseData?>(1),
    Function1<ApiResponse<GeneralResponseData>, GeneralResponseData?> {
    override fun invoke(apiResponse: ApiResponse<GeneralResponseData>): GeneralResponseData? =
        ResponseUtils.unwrapAuthResponse(apiResponse)
}
