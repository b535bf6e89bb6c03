/*
 * Handles a failed initial load of topics by passing the error to an initial-load state update and
 * storing a RetryLoadInitial bound to the original params and callback.
 */
package com.lanvenor.eksisozluk.helper.pagings.topicsPaging

import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadInitialCallback

internal class TopicsPagingDataSourceLoadInitial3(
    private val dataSource: TopicsPagingDataSource,
    private val retry: LoadInitialParams<Int>,
    private val callback: LoadInitialCallback<Int, Any?>
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        dataSource.updateState(false, true, error = p1)
        dataSource.setRetry(RetryLoadInitial(dataSource, retry, callback))
    }
}
