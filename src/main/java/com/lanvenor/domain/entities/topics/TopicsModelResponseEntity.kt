package com.lanvenor.domain.entities.topics

/**
 * Represents the paginated response for a list of topics.
 */
data class TopicsModelResponseEntity(
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var topicResponseData: List<TopicResponseEntity> = emptyList()
)
