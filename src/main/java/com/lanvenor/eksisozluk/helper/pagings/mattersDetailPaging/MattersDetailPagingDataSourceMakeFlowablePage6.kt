/*
 * Prepares one all-list response for the pager. It sets isLastPage on a pageCount equal to
 * lastPage, posts the response to responseHolder while firstResponse.d() is null, and returns the
 * mapped matters.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import __.zm0
import com.lanvenor.eksisozluk.entities.matterAllList.MatterAllListResponse
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailSubResponse

class MattersDetailPagingDataSourceMakeFlowablePage6(
    private val lastPage: Int,
    private val dataSource: MattersDetailPagingDataSource,
) : (MatterAllListResponse) -> zm0<List<MattersDetailSubResponse>> {
    override fun invoke(response: MatterAllListResponse): zm0<List<MattersDetailSubResponse>> {
        // With lastPage 7, a pageCount of 7 sets the flag, while 6 leaves it untouched.
        if (response.pageCount == lastPage) {
            dataSource.isLastPage = true
        }

        if (dataSource.firstResponse.d() == null) {
            dataSource.responseHolder.postValue(response)
        }
        return zm0.g(MattersDetailPagingDataSource.mapMatters(dataSource, response.matters))
    }
}
