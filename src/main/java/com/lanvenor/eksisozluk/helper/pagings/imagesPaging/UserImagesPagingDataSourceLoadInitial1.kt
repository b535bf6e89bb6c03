/*
 * Handles the first page of user images: updates the state with the items, answers the initial
 * callback with no previous key and page plus one, then sets the retry to null.
 */
package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import androidx.paging.PageKeyedDataSource.LoadInitialCallback

internal class UserImagesPagingDataSourceLoadInitial1(
    private val dataSource: UserImagesPagingDataSource,
    private val callback: LoadInitialCallback<Int, Any?>
) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        val size = list.size
        dataSource.updateState(true, true, items = list)
        val adjacentPage = dataSource.page + 1
        callback.onResult(list, null, adjacentPage)
        dataSource.setRetry(null)
    }
}
