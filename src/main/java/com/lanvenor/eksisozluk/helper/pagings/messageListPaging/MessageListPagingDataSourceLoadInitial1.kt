/*
 * Handles the first page of messages: updates the state with the items, answers the callback with
 * no previous key and page plus one as the next key, then sets the retry to null.
 */
package com.lanvenor.eksisozluk.helper.pagings.messageListPaging

import androidx.paging.PageKeyedDataSource.LoadInitialCallback

internal class MessageListPagingDataSourceLoadInitial1(
    private val dataSource: MessageListPagingDataSource,
    private val callback: LoadInitialCallback<Int, Any?>
) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        dataSource.updateState(true, true, items = list)
        val adjacentPage = dataSource.page + 1
        callback.onResult(list, null, adjacentPage)
        dataSource.setRetry(null)
    }
}
