/*
 * Error handler for a later trash-entry page load. It reports the failure to the paging state and
 * stores a RetryAction built from the same request and callback.
 */
package com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging

import common.PageRequest
import common.PagingCallback
import common.RetryAction

// Lambda class for lambda function in TrashEntryPagingDataSource.loadAfter()
internal class TrashEntryPagingLoadAfter2(
    private val dataSource: TrashEntryPagingDataSource,
    private val request: PageRequest,
    private val callback: PagingCallback
) : Function1<Any?, Any?> {
    override fun invoke(e: Any?): Any? {
        val throwable = e as Throwable
        dataSource.updatePagingState(isSuccess = false, error = throwable)
        // This stays in place until the success handler for a later page clears retryAction.
        dataSource.retryAction = RetryAction(dataSource, request, callback, 0)
        return Unit
    }
}
