/*
 * Error handler for the first notification page load. It reports an initial failure and stores a
 * retry lambda on the data source.
 */
package com.lanvenor.eksisozluk.helper.pagings.userNotificationPaging

import common.InitialPagingCallback
import common.RetryRequest

// Lambda class for lambda function in UserNotificationPagingDataSource.loadInitial()
internal class UserNotificationPagingLoadInitial3(
    private val dataSource: UserNotificationPagingDataSource,
    private val retryRequest: RetryRequest,
    private val callback: InitialPagingCallback
) : Function1<Any?, Any?> {
    override fun invoke(e: Any?): Any? {
        dataSource.updatePagingState(
            isSuccess = false,
            isInitial = true,
            error = e as Throwable
        )
        // The lambda captures retryRequest and callback, so invoking retryAction later calls retry
        // with the same arguments that failed.
        dataSource.retryAction = { dataSource.retry(retryRequest, callback) }
        return Unit
    }
}
