package com.lanvenor.eksisozluk.helper.pagings.messageListPaging

import __.yn1

internal class MessageListPagingDataSourceLoadInitial1(
    private val dataSource: MessageListPagingDataSource,
    private val callback: yn1<Int, Any?>
) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // State gets the items before the callback receives them, and the retry is cleared last.
        dataSource.updateState(true, true, items = list)
        val adjacentPage = dataSource.page + 1
        callback.b(list, adjacentPage)
        dataSource.setRetry(null)
    }
}
