package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import __.ey1
import __.r4

internal class UserImagesPagingDataSourceLoadAfter1(
    private val pageHolder: r4<Int>,
    private val dataSource: UserImagesPagingDataSource,
    private val callback: ey1<Int, Any?>,
) : (List<Any?>?) -> Unit {

    override fun invoke(topicList: List<Any?>?) {
        dataSource.setRetry(null)
        dataSource.updateState(true)
        // A null list still clears the retry and marks success, but the callback never fires.
        topicList?.let {
            val adjacentPage = pageHolder.a.plus(1)
            callback.z(topicList, adjacentPage)
        }
    }
}
