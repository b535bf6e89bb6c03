/*
 * Handles a failed initial load: prints the stack trace, records the failure with the error, and
 * stores a retry that reissues loadInitial with the same arguments.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import __.gx1
import __.qy1

class MattersDetailPagingDataSourceLoadInitialError(
    private val dataSource: MattersDetailPagingDataSource,
    private val pageHolder: qy1,
    private val callback: gx1,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        dataSource.updateState(false, true, error)
        // Retry repeats the failed initial request
        dataSource.retry = { dataSource.loadInitial(pageHolder, callback) }
    }
}
