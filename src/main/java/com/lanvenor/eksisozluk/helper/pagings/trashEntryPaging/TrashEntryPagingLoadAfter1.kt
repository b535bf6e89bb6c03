/*
 * Success handler for a later trash-entry page. It clears any pending retry, reports a successful
 * paging state and hands the items to the paging callback under the next page number.
 */
package com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging

import common.PagingCallback

// Lambda class for lambda function in TrashEntryPagingDataSource.loadAfter()
internal class TrashEntryPagingLoadAfter1(
    private val dataSource: TrashEntryPagingDataSource,
    private val callback: PagingCallback
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        val items = data as List<*>?
        dataSource.retryAction = null
        dataSource.updatePagingState(isSuccess = true)
        if (items != null) {
            // Page is raised before submit, so a load after page 1 submits its items as page 2. A
            // null list leaves page unchanged and submits nothing.
            dataSource.page++
            callback.submit(items, dataSource.page)
        }
        return Unit
    }
}
