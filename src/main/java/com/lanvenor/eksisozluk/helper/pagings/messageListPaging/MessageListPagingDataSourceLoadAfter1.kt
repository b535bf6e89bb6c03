package com.lanvenor.eksisozluk.helper.pagings.messageListPaging

import __.ey1
import __.r4

internal class MessageListPagingDataSourceLoadAfter1(
    private val pageHolder: r4<Int>,
    private val dataSource: MessageListPagingDataSource,
    private val callback: ey1<Int, Any?>,
) : (List<Any?>?) -> Unit {

    override fun invoke(topicList: List<Any?>?) {
        dataSource.setRetry(null)
        dataSource.updateState(true)
        topicList?.let {
            // Null and empty lists both skip the callback, though the retry is cleared and success
            // recorded.
            if (topicList.isNotEmpty()) {
                val adjacentPage = pageHolder.a.plus(1)
                callback.z(topicList, adjacentPage)
            }
        }
    }
}
