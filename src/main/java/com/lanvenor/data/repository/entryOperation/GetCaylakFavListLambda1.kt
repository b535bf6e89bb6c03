/*
 * Unwraps an ApiResponse of EntryFavListData with ResponseUtils.unwrapResponse. The nullable
 * result has the same type that GetCaylakFavListLambda2 takes as input, so the two can run one
 * after the other.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.favList.EntryFavListData
import kotlin.jvm.internal.Lambda
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetCaylakFavListLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<EntryFavListData?>(1),
    Function1<ApiResponse<EntryFavListData>, EntryFavListData?> {
    override fun invoke(apiResponse: ApiResponse<EntryFavListData>): EntryFavListData? =
        ResponseUtils.unwrapResponse(apiResponse)
}
