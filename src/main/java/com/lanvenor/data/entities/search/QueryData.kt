package com.lanvenor.data.entities.search

import `__`.m00

/**
 * The CreateTopicReason key fills canUserNotCreateTopicDesc. topicId defaults to 0 and
 * canUserCreateTopic to false.
 */
data class QueryData(
    @m00("CanUserCreateTopic")
    var canUserCreateTopic: Boolean = false,
    @m00("TopicId")
    var topicId: Long = 0,
    @m00("SuggestedTitle")
    var suggestedTitle: String? = null,
    @m00("CreateTopicReason")
    var canUserNotCreateTopicDesc: String? = null,
)
