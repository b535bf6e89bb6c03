/*
 * Handles a successful load-after of user images: sets the retry to null, updates the data source
 * state with true, then passes the page on to the paging callback.
 */
package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams

internal class UserImagesPagingDataSourceLoadAfter1(
    private val pageHolder: LoadParams<Int>,
    private val dataSource: UserImagesPagingDataSource,
    private val callback: LoadCallback<Int, Any?>,
) : (List<Any?>?) -> Unit {

    override fun invoke(topicList: List<Any?>?) {
        dataSource.setRetry(null)
        dataSource.updateState(true)
        // A null list gives no onResult call; a non-null list at key 3 is delivered with next key
        // 4.
        topicList?.let {
            val adjacentPage = pageHolder.key.plus(1)
            callback.onResult(topicList, adjacentPage)
        }
    }
}
