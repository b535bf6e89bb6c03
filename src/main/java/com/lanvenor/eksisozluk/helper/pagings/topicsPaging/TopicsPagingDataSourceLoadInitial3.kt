package com.lanvenor.eksisozluk.helper.pagings.topicsPaging

import __.ke1
import __.yn1

internal class TopicsPagingDataSourceLoadInitial3(
    private val dataSource: TopicsPagingDataSource,
    private val retry: ke1<Int>,
    private val callback: yn1<Int, Any?>
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // Passes true as the second flag, which the load-after failure handler leaves at its
        // default.
        dataSource.updateState(false, true, error = p1)
        dataSource.setRetry(RetryLoadInitial(dataSource, retry, callback))
    }
}
