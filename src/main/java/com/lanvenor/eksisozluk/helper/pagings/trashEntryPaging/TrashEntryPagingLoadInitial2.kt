/*
 * Error handler for the first trash-entry page load. It prints the stack trace, reports an initial
 * failure and stores a RetryAction that holds the retry request and the initial callback.
 */
package com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging

import common.InitialPagingCallback
import common.RetryAction
import common.RetryRequest

// Lambda class for lambda function in TrashEntryPagingDataSource.loadInitial()
internal class TrashEntryPagingLoadInitial2(
    private val dataSource: TrashEntryPagingDataSource,
    private val retryRequest: RetryRequest,
    private val callback: InitialPagingCallback
) : Function1<Any?, Any?> {
    override fun invoke(e: Any?): Any? {
        val throwable = e as Throwable
        throwable.printStackTrace()
        dataSource.updatePagingState(isSuccess = false, isInitial = true, error = throwable)
        // This replaces any earlier retryAction, so only the latest failure can be retried.
        dataSource.retryAction = RetryAction(dataSource, retryRequest, callback, 1)
        return Unit
    }
}
