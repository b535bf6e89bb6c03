/*
 * Handles a successful later-page load: clears any pending retry, records success, and passes the
 * answers to the callback with the next key.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import __.iu5
import __.s45
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailSubResponse

class MattersDetailPagingDataSourceLoadAfterSuccess(
    private val dataSource: MattersDetailPagingDataSource,
    private val pageHolder: s45,
    private val callback: iu5,
) : (List<MattersDetailSubResponse>) -> Unit {
    override fun invoke(answers: List<MattersDetailSubResponse>) {
        dataSource.retry = null
        dataSource.updateState(true)
        // The cast throws if pageHolder.a is not a Number; a value of 3 gives a next key of 4.
        val nextKey = (pageHolder.a as Number).toInt() + 1
        callback.C(nextKey, answers)
    }
}
