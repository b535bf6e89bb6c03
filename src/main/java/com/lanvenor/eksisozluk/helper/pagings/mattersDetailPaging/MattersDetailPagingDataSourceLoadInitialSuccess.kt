/*
 * Handles a successful initial load: records success with the answers, passes them to the callback
 * with the following page number, then clears the retry.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import __.gx1
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailSubResponse

class MattersDetailPagingDataSourceLoadInitialSuccess(
    private val dataSource: MattersDetailPagingDataSource,
    private val callback: gx1,
) : (List<MattersDetailSubResponse>) -> Unit {
    override fun invoke(answers: List<MattersDetailSubResponse>) {
        dataSource.updateState(true, true, list = answers)
        // With currentPage at 1, the callback receives 2.
        val nextPageNumber = dataSource.currentPage + 1
        callback.b(answers, nextPageNumber)
        dataSource.retry = null
    }
}
