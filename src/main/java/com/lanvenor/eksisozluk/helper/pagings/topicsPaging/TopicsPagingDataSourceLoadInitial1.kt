/*
 * Maps a topics response entity through the data source's mapper and returns the result, untyped,
 * for the initial-load stream.
 */
package com.lanvenor.eksisozluk.helper.pagings.topicsPaging

import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity

internal class TopicsPagingDataSourceLoadInitial1(
    private val dataSource: TopicsPagingDataSource
) : (TopicsModelResponseEntity) -> Any {
    override fun invoke(listResponse: TopicsModelResponseEntity): Any {
        return dataSource.mapper.Flowable(listResponse)
    }
}
