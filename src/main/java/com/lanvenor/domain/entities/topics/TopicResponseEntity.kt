package com.lanvenor.domain.entities.topics

/**
 * Represents the detailed response structure for a single topic.
 */
data class TopicResponseEntity(
    var day: String = "",
    var fullCount: Int = 0,
    var snapshot: Long = 0,
    var matchedCount: Int = 0,
    var isSensitiveContent: Boolean = false,
    var canUserCreateTopic: Boolean = false,
    var canUserNotCreateTopicDesc: String = "",
    var title: String = "",
    var type: String = "",
    var draftContent: DraftTopicContentEntity? = null,
    var nick: String = "",
    var topicId: Long = 0,
    var entryId: Long = 0
)
