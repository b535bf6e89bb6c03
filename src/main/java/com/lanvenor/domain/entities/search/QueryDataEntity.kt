/*
 * Holds topic query data whose defaults give topic id zero and topic creation disallowed.
 */
package com.lanvenor.domain.entities.search

data class QueryDataEntity(
    var topicId: Long = 0,
    var canUserCreateTopic: Boolean = false,
    var suggestedTitle: String = "",
    var canUserNotCreateTopicDesc: String = ""
)
