/*
 * Success handler for the first trash-entry page. It reports the initial paging state with the
 * items, submits them to the initial callback and advances the page counter.
 */
package com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging

import common.InitialPagingCallback

// Lambda class for lambda function in TrashEntryPagingDataSource.loadInitial()
internal class TrashEntryPagingLoadInitial1(
    private val dataSource: TrashEntryPagingDataSource,
    private val callback: InitialPagingCallback
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        val items = data as List<*>?
        dataSource.updatePagingState(isSuccess = true, isInitial = true, items = items)
        if (items != null) {
            // The callback gets page + 1 before the increment, so the key matches the new page
            // value: page 0 submits key 1, then page becomes 1. Null items skip both steps.
            callback.submitInitial(items, dataSource.page + 1)
            dataSource.page++
        }
        dataSource.retryAction = null
        return Unit
    }
}
