package com.lanvenor.domain.entities.topics

/**
 * Represents the response structure for a search query.
 */
data class TopicSearchResponseEntity(
    var queryData: TopicResponseEntity,
    var redirectedFrom: String,
    var type: String
)
