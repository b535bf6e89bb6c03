/*
 * Handles the first page of topics: updates the state with the items, sets endReached when only
 * one page exists, rebuilds the topic map from this page, answers the callback with page plus one,
 * then sets the retry to null.
 */
package com.lanvenor.eksisozluk.helper.pagings.topicsPaging

import androidx.paging.PageKeyedDataSource.LoadInitialCallback

import com.lanvenor.eksisozluk.entities.topics.TopicsModelResponse

internal class TopicsPagingDataSourceLoadInitial2(
    private val dataSource: TopicsPagingDataSource,
    private val callback: LoadInitialCallback<Int, Any?>
) : (TopicsModelResponse) -> Unit {

    override fun invoke(pagedResponse: TopicsModelResponse) {
        val topicList = pagedResponse.topicResponseData

        dataSource.updateState(true, true, items = topicList)

        val pageCount: Int = pagedResponse.pageCount
        if (1 == pageCount) {
            dataSource.endReached = true
        }
        // Clearing first means later load-after filtering compares only against topics loaded
        // since this first page.
        dataSource.topicMap.clear()
        topicList
            .map { topic -> topic }
            .onEach { topic ->
                dataSource.topicMap.put(topic.topicId, topic)
            }

        val adjacentPage = dataSource.page + 1
        callback.onResult(topicList, null, adjacentPage)
        dataSource.setRetry(null)
    }
}
