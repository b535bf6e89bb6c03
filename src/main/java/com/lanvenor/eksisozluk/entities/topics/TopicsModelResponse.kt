/*
 * Holds one page of topics together with its paging counters.
 */
package com.lanvenor.eksisozluk.entities.topics

data class TopicsModelResponse(
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var topicResponseData: List<TopicResponse> = emptyList()
)
