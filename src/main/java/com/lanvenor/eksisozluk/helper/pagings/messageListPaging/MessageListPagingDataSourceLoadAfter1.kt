/*
 * Handles a successful load-after of messages: sets the retry to null and updates the state with
 * true before delivering the page.
 */
package com.lanvenor.eksisozluk.helper.pagings.messageListPaging

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams

internal class MessageListPagingDataSourceLoadAfter1(
    private val pageHolder: LoadParams<Int>,
    private val dataSource: MessageListPagingDataSource,
    private val callback: LoadCallback<Int, Any?>,
) : (List<Any?>?) -> Unit {

    override fun invoke(topicList: List<Any?>?) {
        dataSource.setRetry(null)
        dataSource.updateState(true)
        topicList?.let {
            // Null or empty lists skip onResult, so no next key is handed out; a non-empty list at
            // key 2 is delivered with key 3.
            if (topicList.isNotEmpty()) {
                val adjacentPage = pageHolder.key.plus(1)
                callback.onResult(topicList, adjacentPage)
            }
        }
    }
}
