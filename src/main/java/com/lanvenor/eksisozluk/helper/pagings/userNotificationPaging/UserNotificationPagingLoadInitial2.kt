/*
 * Success handler for the first notification page. It reports the initial paging state and submits
 * the items to the callback under page + 1.
 */
package com.lanvenor.eksisozluk.helper.pagings.userNotificationPaging

import common.InitialPagingCallback

// Lambda class for lambda function in UserNotificationPagingDataSource.loadInitial()
internal class UserNotificationPagingLoadInitial2(
    private val dataSource: UserNotificationPagingDataSource,
    private val callback: InitialPagingCallback
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        val items = data as List<*>?
        dataSource.updatePagingState(isSuccess = true, isInitial = true, items = items)
        // Page is only read here and is not advanced. A null list is still submitted.
        callback.submitInitial(items, dataSource.page + 1)
        dataSource.retryAction = null
        return Unit
    }
}
