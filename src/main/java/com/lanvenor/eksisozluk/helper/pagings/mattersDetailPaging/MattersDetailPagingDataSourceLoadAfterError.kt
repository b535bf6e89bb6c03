/*
 * Handles a failed later-page load: records the failure and the error on the data source, then
 * stores a retry that reissues loadAfter with the same arguments.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import __.iu5
import __.s45

class MattersDetailPagingDataSourceLoadAfterError(
    private val dataSource: MattersDetailPagingDataSource,
    private val pageHolder: s45,
    private val callback: iu5,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        dataSource.updateState(false, error = error)
        // Retry repeats the failed page request
        dataSource.retry = { dataSource.loadAfter(pageHolder, callback) }
    }
}
