package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import __.yn1

internal class UserImagesPagingDataSourceLoadInitial1(
    private val dataSource: UserImagesPagingDataSource,
    private val callback: yn1<Int, Any?>
) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        val size = list.size
        dataSource.updateState(true, true, items = list)
        // The next key is one past the data source's current page, so page 1 gives 2.
        val adjacentPage = dataSource.page + 1
        callback.b(list, adjacentPage)
        dataSource.setRetry(null)
    }
}
