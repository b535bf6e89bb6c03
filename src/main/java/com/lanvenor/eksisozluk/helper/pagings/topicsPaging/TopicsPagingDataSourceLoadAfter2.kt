/*
 * Handles a successful load-after of topics: sets the retry to null, updates the state, sets
 * endReached on the last page, advances the page counter, and delivers only topics absent from the
 * topic map, with the next key.
 */
package com.lanvenor.eksisozluk.helper.pagings.topicsPaging

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams

import com.lanvenor.eksisozluk.entities.topics.TopicResponse
import com.lanvenor.eksisozluk.entities.topics.TopicsModelResponse

internal class TopicsPagingDataSourceLoadAfter2(
    private val dataSource: TopicsPagingDataSource,
    private val pageHolder: LoadParams<Int>,
    private val callback: LoadCallback<Int, Any?>
) : (TopicsModelResponse) -> Unit {

    override fun invoke(pagedResponse: TopicsModelResponse) {
        dataSource.setRetry(null)
        dataSource.updateState(true)

        val pageId = pageHolder.key
        val pageCount: Int = pagedResponse.pageCount

        // Requesting page 5 of 5 sets endReached; that page's topics are still delivered below.
        if (pageId == pageCount) {
            dataSource.endReached = true
        }

        // The counter moves on each successful load-after, apart from the key passed to the
        // callback, which comes from the request params.
        dataSource.page++

        val topicList = pagedResponse.topicResponseData
        val filteredList = ArrayList<TopicResponse?>()
        // Only topics not already known are passed on; the map always keeps the latest instance.
        topicList.map { topic -> topic }
            .onEach { topic ->
                val internalTopic = dataSource.topicMap[topic.topicId]
                if (internalTopic == null) {
                    filteredList.add(topic)
                } else {
                    topic.title
                }
                dataSource.topicMap.put(topic.topicId, topic)
            }

        val adjacentPage = pageHolder.key.plus(1)
        // Key 4 gives next key 5; the list may be empty if every topic was already in the map.
        callback.onResult(filteredList as List<Any?>, adjacentPage)
    }
}
