/*
 * Handles a failed load-after of messages: the error goes to the data source state, and a
 * RetryLoadAfter holding these params and callback is stored.
 */
package com.lanvenor.eksisozluk.helper.pagings.messageListPaging

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams

internal class MessageListPagingDataSourceLoadAfter2(
    private val pageHolder: LoadParams<Int>,
    private val dataSource: MessageListPagingDataSource,
    private val callback: LoadCallback<Int, Any?>,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        dataSource.updateState(false, error = throwable)
        dataSource.setRetry(RetryLoadAfter(dataSource, pageHolder, callback))
    }
}
